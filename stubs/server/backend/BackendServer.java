// Backend stand-in: a small in-memory replacement of the app's REST server (see BACKEND.md), for tests and local runs.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import backend.State.ApiError;
import backend.State.Answer;
import backend.State.Challenge;
import backend.State.Frame;
import backend.State.Pack;
import backend.State.Player;
import backend.State.Question;
import backend.State.Quiz;
import backend.State.Request;
import backend.State.Run;

public class BackendServer {

    static final Path SEED = Path.of("stubs/server/seed.json");
    static final Path IMG = Path.of("stubs/server/img");

    /** One request: its parameters (query and form body) and the player its token names. */
    static class Call {
        final Map<String, String> params;
        final Player me;
        final String token;

        Call(Map<String, String> params, Player me, String token) {
            this.params = params;
            this.me = me;
            this.token = token;
        }

        String text(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw State.unprocessable("الحقل " + name + " مطلوب");
            return v;
        }

        int number(String name) {
            try {
                return Integer.parseInt(text(name).trim());
            } catch (NumberFormatException e) {
                throw State.unprocessable("الحقل " + name + " يجب أن يكون رقما");
            }
        }
    }

    private record Route(boolean auth, Function<Call, Object> handler) {
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        state = new State(SEED, "http://localhost:" + server.getAddress().getPort() + "/");
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        routes();
    }

    /** Fresh state from the seed, bound to localhost on the port (0 picks a free one), already serving. */
    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + b.state.base);
    }

    private void route(String key, boolean auth, Function<Call, Object> handler) {
        routes.put(key, new Route(auth, handler));
    }

    private void routes() {
        State s = state;
        route("POST user/guest", false, c -> {
            Player p = s.newPlayer(null);
            return s.player(p, s.newToken(p));
        });
        route("POST user/login", false, c -> {
            String socialId = c.text("social_id");
            Player p = s.bySocialId(socialId);
            if (p == null) p = s.newPlayer(socialId);
            return s.player(p, s.newToken(p));
        });
        route("POST user/login-after-guest", true, c -> {
            String socialId = c.text("social_id");
            Player p = s.bySocialId(socialId);
            if (p != null) return s.player(p, s.newToken(p));
            c.me.socialId = socialId;
            c.me.updatedAt = State.now();
            return s.player(c.me, c.token);
        });
        route("POST user/logout", true, c -> {
            s.tokens.remove(c.token);
            return true;
        });
        route("POST user/fcm", true, c -> {
            c.me.fcm = c.text("fcm");
            return s.player(c.me, c.token);
        });
        route("POST user/update-gender", true, c -> {
            int gender = c.number("gender");
            if (gender != 10 && gender != 20) throw State.unprocessable("الجنس غير صالح");
            c.me.gender = gender;
            c.me.updatedAt = State.now();
            return s.player(c.me, c.token);
        });

        route("GET quizz/index", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Quiz q : s.seed.quizzes) list.add(s.quizz(q, c.me, false));
            return list;
        });
        route("POST quizz/start-quizz", true, c -> {
            Run r = new Run();
            r.quiz = s.quiz(c.number("quizz_id"));
            r.player = c.me;
            r.id = s.runs.size() + 1;
            s.runs.add(r);
            return s.playerQuiz(r, c.me, true);
        });
        route("POST quizz/answer-question", true, c -> {
            int runId = c.number("player_quizz_id");
            int answerId = c.number("answer_id");
            Run r = s.runs.stream().filter(x -> x.id == runId && x.player == c.me).findFirst()
                    .orElseThrow(() -> State.notFound("المحاولة غير موجودة"));
            for (Question q : r.quiz.questions) {
                for (Answer a : q.answers) {
                    if (a.id == answerId) {
                        s.choose(r, q, a);
                        return r.chosen.size();
                    }
                }
            }
            throw State.unprocessable("الإجابة ليست من هذه المسابقة");
        });
        route("GET quizz/get-result", true, c -> {
            Run r = s.lastRun(c.me, s.quiz(c.number("quizz_id")));
            return r == null ? null : s.playerQuiz(r, c.me, false);
        });

        route("POST challenge/create", true, c -> {
            int isPrivate = c.number("is_private");
            Request r = new Request();
            r.quiz = s.quiz(c.number("quizz_id"));
            r.isPrivate = isPrivate == 1 ? 1 : 0;
            r.player = c.me;
            r.code = s.newCode();
            r.id = s.requests.size() + 1;
            s.requests.add(r);
            return s.request(r, c.me);
        });
        route("POST challenge/get-by-code", true, c -> s.request(takeable(c), c.me));
        route("POST challenge/set-result", true, c -> {
            Request r = takeable(c);
            Run run2 = s.lastRun(c.me, r.quiz);
            if (run2 == null) throw State.unprocessable("أنه المسابقة أولا لترى نتيجة التحدي");
            Run run1 = s.lastRun(r.player, r.quiz);
            if (run1 == null) throw State.unprocessable("لم ينه صاحب التحدي المسابقة بعد");
            Challenge ch = s.challenges.stream().filter(x -> x.request == r && x.player2 == c.me).findFirst().orElse(null);
            if (ch == null) {
                ch = new Challenge();
                ch.id = s.challenges.size() + 1;
                ch.request = r;
                ch.player2 = c.me;
                s.challenges.add(ch);
            }
            ch.run1 = run1;
            ch.run2 = run2;
            return s.challenge(ch, c.me);
        });
        route("GET challenge/index", true, c -> {
            List<Object> list = new ArrayList<>();
            for (int i = s.challenges.size() - 1; i >= 0; i--) {
                Challenge ch = s.challenges.get(i);
                if (ch.request.player == c.me || ch.player2 == c.me) list.add(s.challenge(ch, c.me));
            }
            return list;
        });
        route("GET challenge/get-result", true, c -> {
            int id = c.number("id");
            return s.challenges.stream().filter(x -> x.id == id).findFirst().map(x -> s.challenge(x, c.me))
                    .orElseThrow(() -> State.notFound("التحدي غير موجود"));
        });

        route("GET frame/index", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Frame f : s.seed.frames) {
                list.add(State.obj("id", f.id, "image", s.img(f.image), "frame100", s.img(f.frame100), "price", f.price,
                        "owned", c.me.frames.contains(f.id) ? 1 : 0, "status", f.status, "type", f.type));
            }
            return list;
        });
        route("POST frame/buy", true, c -> {
            int id = c.number("frame_id");
            Frame f = s.seed.frames.stream().filter(x -> x.id == id).findFirst()
                    .orElseThrow(() -> State.notFound("الإطار غير موجود"));
            if (c.me.frames.contains(f.id)) throw State.unprocessable("تملك هذا الإطار بالفعل");
            if (c.me.coin < f.price) throw State.unprocessable("ليس لديك نقود كافية");
            c.me.coin -= f.price;
            c.me.frames.add(f.id);
            c.me.updatedAt = State.now();
            return s.player(c.me, c.token);
        });

        route("GET daily-video/get-remaining", true, c -> remainingVideos(c.me));
        route("POST daily-video/watch", true, c -> {
            if (remainingVideos(c.me) == 0) throw State.unprocessable("شاهدت كل مقاطع اليوم، عد غدا");
            c.me.videos++;
            c.me.coin += s.seed.videoReward;
            c.me.updatedAt = State.now();
            return s.player(c.me, c.token);
        });

        route("GET store/index", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Pack p : s.seed.store) list.add(State.obj("image", s.img(p.image), "coins", p.coins, "price", p.price));
            return list;
        });
    }

    /** The request named by the code, if the caller may take it. */
    private Request takeable(Call c) {
        String code = c.text("code").trim();
        Request r = state.requests.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> State.notFound("رمز التحدي غير موجود"));
        if (r.player == c.me) throw State.unprocessable("لا يمكنك قبول تحديك");
        if (r.isPrivate == 1 && state.challenges.stream().anyMatch(x -> x.request == r && x.player2 != c.me)) {
            throw State.unprocessable("هذا التحدي الخاص قبله لاعب آخر");
        }
        return r;
    }

    private int remainingVideos(Player p) {
        String today = LocalDate.now().toString();
        if (!today.equals(p.videoDay)) {
            p.videoDay = today;
            p.videos = 0;
        }
        return State.DAILY_VIDEOS - p.videos;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (method.equals("GET") && path.matches("img/[A-Za-z0-9_-]+\\.png") && Files.isRegularFile(IMG.resolve(path.substring(4)))) {
                out = Files.readAllBytes(IMG.resolve(path.substring(4)));
                type = "image/png";
            } else {
                Map<String, String> params = form(ex.getRequestURI().getRawQuery());
                params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                    throw known ? new ApiError(405, "Method Not Allowed", "الطريقة غير مسموحة")
                            : State.notFound("الصفحة غير موجودة");
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                Object body;
                synchronized (state) {
                    Player me = token == null ? null : state.tokens.get(token);
                    if (route.auth() && me == null) throw new ApiError(401, "Unauthorized", "يرجى تسجيل الدخول من جديد");
                    body = route.handler().apply(new Call(params, me, token));
                }
                out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(State.obj("name", e.name, "message", e.getMessage(), "code", 0, "status", e.status))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(State.obj("name", "Internal Server Error", "message", String.valueOf(e), "code", 0, "status", 500))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
