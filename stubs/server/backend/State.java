// Backend stand-in: the in-memory state of the stand-in server (seeded from stubs/server/seed.json) and its JSON views.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class State {

    static final int DAILY_VIDEOS = 3;
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static class Seed {
        int coins;
        int videoReward;
        List<String> avatars;
        List<Quiz> quizzes;
        List<Frame> frames;
        List<Pack> store;
    }

    static class Quiz {
        int id;
        String name;
        String image;
        List<Question> questions;
        List<Band> results;
    }

    static class Question {
        int id;
        List<Answer> answers;
    }

    static class Answer {
        int id;
        String name;
        int score;
    }

    static class Band {
        int min;
        String title;
    }

    static class Frame {
        int id;
        String image;
        String frame100;
        int price;
        int status;
        int type;
    }

    static class Pack {
        String image;
        int coins;
        String price;
    }

    static class Player {
        int id;
        String name;
        String image;
        String socialId;
        Integer gender;
        String fcm;
        int coin;
        int createdAt;
        int updatedAt;
        final Set<Integer> frames = new HashSet<>();
        String videoDay;
        int videos;
    }

    static class Run {
        int id;
        Player player;
        Quiz quiz;
        /** question id -> chosen answer */
        final Map<Integer, Answer> chosen = new LinkedHashMap<>();
        /** order in which runs were finished, 0 while unfinished */
        int finishedSeq;
    }

    static class Request {
        int id;
        String code;
        int isPrivate;
        Quiz quiz;
        Player player;
    }

    static class Challenge {
        int id;
        Request request;
        Player player2;
        Run run1;
        Run run2;
    }

    /** An error answer: its status and the message the app shows. */
    static class ApiError extends RuntimeException {
        final int status;
        final String name;

        ApiError(int status, String name, String message) {
            super(message);
            this.status = status;
            this.name = name;
        }
    }

    final Seed seed;
    final String base;
    final Map<String, Player> tokens = new HashMap<>();
    final List<Player> players = new ArrayList<>();
    final List<Run> runs = new ArrayList<>();
    final List<Request> requests = new ArrayList<>();
    final List<Challenge> challenges = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int finished;

    State(Path seedFile, String base) throws IOException {
        this.seed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        this.base = base;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "Not Found", message);
    }

    static ApiError unprocessable(String message) {
        return new ApiError(422, "Unprocessable entity", message);
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    String newToken(Player p) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        tokens.put(sb.toString(), p);
        return sb.toString();
    }

    String newCode() {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            String code = sb.toString();
            if (requests.stream().noneMatch(r -> r.code.equals(code))) return code;
        }
    }

    Player newPlayer(String socialId) {
        Player p = new Player();
        p.id = players.size() + 1;
        p.socialId = socialId;
        p.name = (socialId == null ? "ضيف " : "لاعب ") + p.id;
        p.image = img(seed.avatars.get((p.id - 1) % seed.avatars.size()));
        p.coin = seed.coins;
        p.createdAt = p.updatedAt = now();
        players.add(p);
        return p;
    }

    Player bySocialId(String socialId) {
        return players.stream().filter(p -> socialId.equals(p.socialId)).findFirst().orElse(null);
    }

    Quiz quiz(int id) {
        return seed.quizzes.stream().filter(q -> q.id == id).findFirst()
                .orElseThrow(() -> notFound("المسابقة غير موجودة"));
    }

    boolean isFinished(Run r) {
        return r.chosen.size() == r.quiz.questions.size();
    }

    void choose(Run r, Question q, Answer a) {
        r.chosen.put(q.id, a);
        if (r.finishedSeq == 0 && isFinished(r)) r.finishedSeq = ++finished;
    }

    /** The player's last finished run of the quiz, or null. */
    Run lastRun(Player p, Quiz q) {
        Run last = null;
        for (Run r : runs) {
            if (r.player == p && r.quiz == q && r.finishedSeq > 0 && (last == null || r.finishedSeq > last.finishedSeq)) last = r;
        }
        return last;
    }

    /** The result band of the run's score: the one with the highest minimum not above it. */
    String title(Run r) {
        if (r == null || !isFinished(r)) return null;
        int score = r.chosen.values().stream().mapToInt(a -> a.score).sum();
        Band best = null;
        for (Band b : r.quiz.results) {
            if (b.min <= score && (best == null || b.min > best.min)) best = b;
        }
        return best == null ? null : best.title;
    }

    /** How the two runs agree, e.g. "3 of 4 answers shared". */
    String description(Challenge c) {
        int total = c.request.quiz.questions.size();
        int same = 0;
        for (Question q : c.request.quiz.questions) {
            Answer a = c.run1.chosen.get(q.id);
            if (a != null && a == c.run2.chosen.get(q.id)) same++;
        }
        return "اتفقتما في " + same + " من " + total + " إجابات، نسبة التوافق " + (total == 0 ? 0 : same * 100 / total) + "%";
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A Player; the access token is given only to the player it belongs to. */
    Map<String, Object> player(Player p, String token) {
        Map<String, Object> m = obj("id", p.id, "name", p.name, "image", p.image, "coin", p.coin,
                "social_id", p.socialId, "gender", p.gender, "created_at", p.createdAt, "updated_at", p.updatedAt);
        if (token != null) m.put("access_token", token);
        return m;
    }

    Map<String, Object> quizz(Quiz q, Player caller, boolean withQuestions) {
        Map<String, Object> m = obj("id", q.id, "name", q.name, "image", img(q.image), "count", q.questions.size(),
                "played", lastRun(caller, q) != null ? 1 : 0);
        if (withQuestions) {
            List<Object> questions = new ArrayList<>();
            for (Question question : q.questions) {
                List<Object> answers = new ArrayList<>();
                for (Answer a : question.answers) {
                    long n = runs.stream().filter(r -> r.chosen.get(question.id) == a).count();
                    answers.add(obj("id", a.id, "name", a.name, "total_players", n));
                }
                long n = runs.stream().filter(r -> r.chosen.containsKey(question.id)).count();
                questions.add(obj("id", question.id, "total_players", n, "answers", answers));
            }
            m.put("questions", questions);
        }
        return m;
    }

    Map<String, Object> playerQuiz(Run r, Player caller, boolean withQuestions) {
        return obj("id", r.id, "title", title(r), "quizz", quizz(r.quiz, caller, withQuestions));
    }

    Map<String, Object> request(Request r, Player caller) {
        return obj("id", r.id, "code", r.code, "is_private", String.valueOf(r.isPrivate), "quizz_id", String.valueOf(r.quiz.id),
                "player", player(r.player, null), "quizz", quizz(r.quiz, caller, false));
    }

    Map<String, Object> challenge(Challenge c, Player caller) {
        return obj("id", c.id, "player1", player(c.request.player, null), "player2", player(c.player2, null),
                "title1", title(c.run1), "title2", title(c.run2), "description", description(c),
                "challenegeRequest", request(c.request, caller));
    }
}
