// Stand-in for Firebase Dynamic Links (not served here): the link builder; the built link is the domain
// prefix carrying the deep link as its "link" query parameter.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {

    private DynamicLink() {
    }

    public static class Builder {

        private Uri mLink;
        private String mDomainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            mLink = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            mDomainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * The app opens the link by its own package, as the launcher takes the domain's links.
         */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            // Builds the long link at once, where Firebase's server returns a short one and can
            // fail.
            Uri prefix = Uri.parse(mDomainUriPrefix);
            Uri.Builder builder = prefix.buildUpon();
            if (TextUtils.isEmpty(prefix.getPath())) {
                builder.path("/");
            }
            builder.appendQueryParameter("link", mLink.toString());
            return Tasks.forResult(new ShortDynamicLink(builder.build()));
        }
    }

    public static class AndroidParameters {

        private AndroidParameters() {
        }

        public static class Builder {

            /**
             * Ignores the package name, which Firebase puts in the link.
             */
            public Builder(String packageName) {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }
}
