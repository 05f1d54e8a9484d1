#!/usr/bin/env python3
"""Android part of the Maven build (no Android SDK here, only Debian's aapt).

Writes res/values/public.xml from the hand-kept R.java, unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
links their res with the app's res in one aapt run into target/resources.ap_, writes one
R class per library package with aapt's ids, checks the hand-kept R.java against aapt's
R.txt and writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.soldezo.halant'
MAX_API = 29  # framework-res.apk's level: aapt1 cannot link newer qualified folders


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            z.extract(name, dest)


def fix_values(text):
    """Rewrites aapt2-era syntax that aapt1 refuses."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m is not None and int(m.group(1)) > MAX_API


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            unpack_classes(jar, classes_dir)
    res = os.path.join(out, 'res')
    if os.path.isdir(res):
        for folder in os.listdir(res):
            path = os.path.join(res, folder)
            if too_new(folder):
                shutil.rmtree(path)
            elif folder.startswith('values'):
                for f in glob.glob(os.path.join(path, '*.xml')):
                    with open(f, encoding='utf-8') as fh:
                        text = fh.read()
                    fixed = fix_values(text)
                    if fixed != text:
                        with open(f, 'w', encoding='utf-8') as fh:
                            fh.write(fixed)
    return out


def aar_package(out):
    with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def declare_ids(res_dirs):
    """aapt1 wants every @+id declared up front when ids are pinned or referenced forward."""
    ids = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            with open(f, encoding='utf-8', errors='replace') as fh:
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', fh.read()))
    values = os.path.join(TARGET, 'gen-ids', 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            fh.write('    <item type="id" name="%s"/>\n' % i)
        fh.write('</resources>\n')
    return os.path.dirname(values)


def read_symbols(path):
    """R.txt lines: '<java type> <res type> <name> <value>'."""
    symbols = {}
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(packages, symbols):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    for package, keys in packages.items():
        by_type = {}
        for res_type, name in sorted(keys):
            if (res_type, name) in symbols:
                by_type.setdefault(res_type, []).append((name, symbols[(res_type, name)]))
        lines = ['package %s;' % package, '', 'public final class R {']
        for res_type, entries in sorted(by_type.items()):
            lines.append('    public static final class %s {' % res_type)
            for name, (java_type, value) in entries:
                lines.append('        public static %s %s = %s;' % (java_type, name, value))
            lines.append('    }')
        lines.append('}')
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write('\n'.join(lines) + '\n')


def check_app_r(symbols, r_ids):
    """Fails the build when an id of the hand-kept R.java differs from aapt's."""
    drift = ['R.%s.%s: R.java %s, aapt %s' % (key + (value, symbols[key][1]))
             for key, value in sorted(r_ids.items())
             if key in symbols and int(symbols[key][1], 16) != int(value, 16)]
    if drift:
        sys.exit('R.java differs from aapt (pin the id in res/values/public.xml):\n' + '\n'.join(drift))


def app_r_ids():
    """(type, name) -> id of the hand-kept R.java."""
    path = os.path.join(ROOT, 'src', 'main', 'java', *APP_PACKAGE.split('.'), 'R.java')
    ids = {}
    res_type = None
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            m = re.search(r'class (\w+) \{', line)
            if m:
                res_type = m.group(1)
            m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
            if m:
                ids[(res_type, m.group(1))] = m.group(2)
    return ids


def write_public(app_res, r_ids):
    """Writes res/values/public.xml: each resource the app defines pinned to its R.java id."""
    defined = {}  # (type, R.java name) -> name in the XML (styles keep their dots there)
    for folder in os.listdir(app_res):
        res_type = folder.split('-')[0]
        for f in glob.glob(os.path.join(app_res, folder, '*')):
            if res_type != 'values':
                name = os.path.basename(f).split('.')[0]
                defined[(res_type, name)] = name
            with open(f, encoding='utf-8', errors='replace') as fh:
                text = fh.read()
            defined.update((('id', i), i) for i in re.findall(r'@\+id/(\w+)', text))
            if res_type == 'values' and not f.endswith('public.xml'):
                for tag, attrs in re.findall(r'<(\w+)((?:\s+\w+="[^"]*")+)\s*/?>', text):
                    a = dict(re.findall(r'(\w+)="([^"]*)"', attrs))
                    t = a.get('type', tag.replace('string-array', 'array'))
                    if 'name' in a and t not in ('resources', 'attr', 'declare-styleable'):
                        defined[(t, a['name'].replace('.', '_'))] = a['name']
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by build/android_resources.py from R.java: keeps its ids. -->',
             '<resources>']
    for (res_type, name), value in sorted(r_ids.items(), key=lambda kv: kv[1]):
        if (res_type, name) in defined:
            lines.append('    <public type="%s" name="%s" id="%s"/>' % (
                res_type, defined[(res_type, name)], value))
    lines.append('</resources>')
    with open(os.path.join(app_res, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def main():
    main_classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar')))
                 if os.path.basename(a) not in main_names]

    res_dirs = []
    packages = {}
    for aar in main_aars:
        out = unpack_aar(aar, main_classes)
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        r_txt = os.path.join(out, 'R.txt')
        if os.path.exists(r_txt):
            packages.setdefault(aar_package(out), set()).update(read_symbols(r_txt).keys())
    for aar in test_aars:
        unpack_aar(aar, test_classes)

    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    r_ids = app_r_ids()
    write_public(app_res, r_ids)
    ids = declare_ids([app_res] + res_dirs)
    gen_r = os.path.join(TARGET, 'gen-r')
    os.makedirs(gen_r, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-S', app_res]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-S', ids, '-I', FRAMEWORK, '--min-sdk-version', '21', '--target-sdk-version', '34',
            '-J', gen_r, '--output-text-symbols', TARGET,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    write_library_r(packages, symbols)
    check_app_r(symbols, r_ids)

    assets = os.path.join(TARGET, 'assets')
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as fh:
        fh.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        fh.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        fh.write('android_merged_assets=%s\n' % assets)
        fh.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
