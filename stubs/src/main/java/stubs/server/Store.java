// Stand-in for the app's backend: the state of the stand-in backend / OCR / H5 host, seeded from
// data.json and changed by the calls. Tests read and change it through the public fields and methods.
package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

public class Store {
    public static class School { public String schoolId, schoolName, provinceName, cityName, areaName, period, periodName, printType; public int isAllowStudentPrint; }
    public static class Year { public String code, name; }
    public static class Grade { public String schoolId, gradeCode, gradeName; }
    public static class Clazz { public String classId, className, schoolId, gradeCode, year; public List<String> subjects = new ArrayList<>(); }
    public static class Student {
        public String userGuid, userName, classId, mobile, avatar;
        public int balance;
        public Set<String> printed = new HashSet<>(), seen = new HashSet<>();
        public List<Entry> errorBasket = new ArrayList<>(), errorBook = new ArrayList<>(), variantBasket = new ArrayList<>(), variantBook = new ArrayList<>();
    }
    /** One question in a basket or a book; examId is the original question of a variant. */
    public static class Entry { public String questionId, subjectCode, bookId, chapterCode, examId; public int printMedia; public boolean printed; public long time; }
    public static class Card { public String cardNum, schoolId, userGuid, securityCode; public int status; }
    public static class Account { public String account, password, userGuid; }
    public static class Subject { public String name, code; }
    public static class Book {
        public String id, name, abbr, subject, grade, gradeName, register, registerName, category, categoryName, company;
        public List<String> classIds = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
    }
    public static class Chapter { public String code, name; public int id, level; public List<Chapter> children = new ArrayList<>(); public List<Group> groups = new ArrayList<>(); }
    public static class Group { public int id; public String name; public List<String> questions = new ArrayList<>(); }
    public static class Question { public String stem, answer, analysis, knowledge; public List<String> options = new ArrayList<>(), variants = new ArrayList<>(); public boolean media; }
    /** A resource: kind task, recommend, teacher (名师优选) or subject (学科速递). */
    public static class Item { public String id, kind, subjectCode, title, classId, userGuid, createName; public long time; public int difficulty; }
    public static class Collect { public String id, userGuid, businessId; public int source; public long time; }
    public static class RechargeCard { public String cardNum, password, usedBy; public int pages; public boolean used; public long usedTime; }
    public static class PayRecord { public String id, userGuid, cardNum, rechargeCardNum; public int count; public long timeCreate; }
    /** One lesson of an uploaded answer card; statuses per question: 1 right, 2 wrong. */
    public static class CardRecord { public int id, groupId; public String userGuid, cardNum, bookId, chapterCode, imgUrl; public List<Integer> statuses = new ArrayList<>(); public long timeCreate; }
    public static class Version { public String version, title, note, apksize, appUrl; public Integer type, isLand, isProd; public Long timeVersion; }
    /** A generated PDF of the download centre; ready (status 1) once readyAt has passed. */
    public static class Job { public int id, source, pages; public String userGuid, subjectCode, title; public List<String> questionIds = new ArrayList<>(); public long createTime, readyAt; public boolean answers; }
    public static class Token { public String userGuid; public boolean expired, refuseRefresh; }
    public static class Sms { public String code; public long sentAt; }

    public List<School> schools; public List<Year> years; public List<Grade> grades; public List<Clazz> classes;
    public List<Student> students; public List<Card> cards; public List<Account> accounts; public List<Subject> subjects;
    public List<Book> books; public Map<String, Question> questions; public List<Item> items;
    public List<Collect> collections = new ArrayList<>();
    public List<RechargeCard> rechargeCards; public List<PayRecord> payRecords = new ArrayList<>();
    public List<CardRecord> cardRecords = new ArrayList<>();
    public Version version;
    public List<Job> jobs = new ArrayList<>();
    /** Milliseconds a new print job stays "generating". */
    public long pdfDelayMs = 3000;
    public transient Map<String, Token> tokens = new HashMap<>();
    /** Slider-captcha sessions: csessionid -> slid (true) or only issued (false). */
    public transient Map<String, Boolean> slideSessions = new HashMap<>();
    public transient Map<String, Sms> sms = new HashMap<>();
    /** Uploaded images by id: answer-card photos (imgid) and avatars. */
    public transient Map<String, byte[]> images = new HashMap<>();
    public transient Map<String, Object> scans = new HashMap<>();
    /** API paths that answer code 500, as a backend fault would (tests add and remove them). */
    public transient Set<String> failing = new HashSet<>();
    /** API paths whose reply the gateway in front of the backend replaces with this HTTP status (the call itself is done). */
    public transient Map<String, Integer> httpFailing = new HashMap<>();
    private transient int seq = 100000;
    private static final SecureRandom RND = new SecureRandom();

    public static Store load() {
        try (var in = Store.class.getResourceAsStream("/stubs/server/data.json")) {
            Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
            int[] id = {1};
            for (Book b : s.books) number(b.chapters, 1, id);
            return s;
        } catch (Exception e) { throw new IllegalStateException("cannot load data.json", e); }
    }

    private static void number(List<Chapter> list, int level, int[] id) {
        for (Chapter c : list) { c.id = id[0]++; c.level = level; number(c.children, level + 1, id); }
    }

    public synchronized int nextId() { return ++seq; }

    // ---- look-ups ----
    public Card card(String cardNum) { return find(cards, c -> c.cardNum.equals(cardNum)); }
    public Student student(String guid) { return find(students, s -> s.userGuid.equals(guid)); }
    public Account account(String account) { return find(accounts, a -> a.account.equals(account)); }
    public School school(String id) { return find(schools, s -> s.schoolId.equals(id)); }
    public Clazz clazz(String id) { return find(classes, c -> c.classId.equals(id)); }
    public Grade grade(String schoolId, String code) { return find(grades, g -> g.schoolId.equals(schoolId) && g.gradeCode.equals(code)); }
    public Book book(String id) { return find(books, b -> b.id.equals(id)); }
    public Item item(String id) { return find(items, i -> i.id.equals(id)); }
    public Job job(int id) { return find(jobs, j -> j.id == id); }
    public RechargeCard rechargeCard(String n) { return find(rechargeCards, r -> r.cardNum.equals(n)); }
    public Question question(String id) { return questions.get(id); }
    /** The active card of a student, or null. */
    public Card cardOf(String guid) { return find(cards, c -> c.status == 1 && guid.equals(c.userGuid)); }
    public Clazz classOf(Student s) { return clazz(s.classId); }
    public String subjectName(String code) { Subject s = find(subjects, x -> x.code.equals(code)); return s == null ? "" : s.name; }
    public Chapter chapter(Book b, String code) { return b == null ? null : findChapter(b.chapters, code); }
    /** The book holding a chapter code, or null. */
    public Book bookOfChapter(String code) { return find(books, b -> chapter(b, code) != null); }

    private static Chapter findChapter(List<Chapter> list, String code) {
        for (Chapter c : list) {
            if (c.code.equals(code)) return c;
            Chapter r = findChapter(c.children, code);
            if (r != null) return r;
        }
        return null;
    }

    /** Question ids of a chapter and its sub-chapters, in order. */
    public List<String> questionsOf(Chapter c) {
        List<String> r = new ArrayList<>();
        for (Group g : c.groups) r.addAll(g.questions);
        for (Chapter k : c.children) r.addAll(questionsOf(k));
        return r;
    }

    static <T> T find(Collection<T> list, java.util.function.Predicate<T> p) {
        if (list != null) for (T t : list) if (p.test(t)) return t;
        return null;
    }

    // ---- tokens ----
    public String issueToken(String userGuid) {
        String t = new UUID(RND.nextLong(), RND.nextLong()).toString().replace("-", "");
        Token k = new Token(); k.userGuid = userGuid; tokens.put(t, k);
        return t;
    }
    /** Makes the token answer 401 until it is refreshed. */
    public void expireToken(String token) { tokens.get(token).expired = true; }
    /** Makes a refresh of this token answer 405 (the app then asks for a new login). */
    public void refuseRefresh(String token) { tokens.get(token).refuseRefresh = true; }
    /** Expires every token issued so far, their refresh refused or not. */
    public void expireAll(boolean refuseRefresh) { for (Token t : tokens.values()) { t.expired = true; t.refuseRefresh |= refuseRefresh; } }

    // ---- protocols the server defines ----
    /** Reversible "encryption" of a security code or password: E1.base64(salt:code). */
    public static String encrypt(String plain) {
        String salt = Integer.toHexString(RND.nextInt(0x10000000) + 0x10000000);
        return "E1." + Base64.getUrlEncoder().encodeToString((salt + ":" + plain).getBytes(StandardCharsets.UTF_8));
    }
    /** The plain text of an encrypt() result, or null when it is not one. */
    public static String decrypt(String enc) {
        try {
            if (enc == null || !enc.startsWith("E1.")) return null;
            String s = new String(Base64.getUrlDecoder().decode(enc.substring(3)), StandardCharsets.UTF_8);
            return s.substring(s.indexOf(':') + 1);
        } catch (IllegalArgumentException e) { return null; }
    }
    /** QR text printed on a study card; cloudprint/card/student/getDecCode decodes it. */
    public static String studyCardQr(String cardNum) { return "SC1." + Base64.getUrlEncoder().encodeToString(cardNum.getBytes(StandardCharsets.UTF_8)); }
    /** QR text printed on a recharge card; cloudprint/student/rechargeCard/decCardNum decodes it. */
    public static String rechargeCardQr(String cardNum) { return "RC1." + Base64.getUrlEncoder().encodeToString(cardNum.getBytes(StandardCharsets.UTF_8)); }
    static String decodeQr(String prefix, String text) {
        try {
            return text != null && text.startsWith(prefix) ? new String(Base64.getUrlDecoder().decode(text.substring(prefix.length())), StandardCharsets.UTF_8) : null;
        } catch (IllegalArgumentException e) { return null; }
    }
    /** QR text of an answer card: AC|cardNum|1=chapterCode,bookId|2=... (one lesson per chapter, in order). */
    public static String answerCardQr(String cardNum, String bookId, String... chapterCodes) {
        StringBuilder b = new StringBuilder("AC|").append(cardNum);
        for (int i = 0; i < chapterCodes.length; i++) b.append('|').append(i + 1).append('=').append(chapterCodes[i]).append(',').append(bookId);
        return b.toString();
    }

    /** The code last "sent" by SMS to an account, or null. */
    public String lastSmsCode(String account) { Sms s = sms.get(account); return s == null ? null : s.code; }
    /** Marks every print job ready now. */
    public void finishJobs() { long now = System.currentTimeMillis(); for (Job j : jobs) j.readyAt = Math.min(j.readyAt, now); }
}
