// Stand-in for the app's backend: class books, chapter catalogues, question trees, the error and
// variant baskets and books, the print calls that make PDFs, and the download centre listing them.
package stubs.server;

import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.StubServer.m;

class QuestionApi {
    static void register(StubServer s) {
        s.on("cloudprint/student/book/listClassBooks", false, r -> {
            List<String> classes = Arrays.asList(r.p("classIds").split(","));
            // category -> grade and register -> books
            Map<String, Map<String, List<Store.Book>>> byCat = new LinkedHashMap<>();
            for (Store.Book b : s.store().books)
                if (b.subject.equals(r.p("subject")) && b.classIds.stream().anyMatch(classes::contains))
                    byCat.computeIfAbsent(b.category, k -> new LinkedHashMap<>()).computeIfAbsent(b.grade + "|" + b.register, k -> new ArrayList<>()).add(b);
            List<Object> out = new ArrayList<>();
            for (Map<String, List<Store.Book>> regs : byCat.values()) {
                List<Object> list = new ArrayList<>();
                for (List<Store.Book> books : regs.values()) {
                    Store.Book f = books.get(0);
                    list.add(m("books", books.stream().map(x -> book(x, r.p("period"))).collect(Collectors.toList()), "grade", f.grade,
                            "gradeName", f.gradeName, "register", f.register, "registerName", f.registerName));
                }
                Store.Book f = regs.values().iterator().next().get(0);
                out.add(m("belongCategory", f.category, "belongCategoryName", f.categoryName, "bookGradeRegisterList", list));
            }
            return out;
        });
        s.on("cloudprint/student/book/questionTree", false, r -> {
            Store st = s.store();
            Store.Book b = st.bookOfChapter(r.p("chapterCode"));
            if (b == null) throw new StubServer.Fail("章节不存在");
            List<Object> out = new ArrayList<>();
            groups(st.chapter(b, r.p("chapterCode")), g -> {
                List<Object> kids = new ArrayList<>();
                for (String qid : g.questions) kids.add(node(st, r.me(), g, qid, kids.size() + 1, r.p("subjectCode")));
                out.add(m("belongParentId", 0, "children", kids, "id", g.id, "indexCode", "", "name", g.name, "parentId", 0, "preBatchId", 0,
                        "questionId", "", "sort", out.size() + 1, "type", 1, "isErrorQuestion", false, "isErrorQuestionBasket", false,
                        "isVariableQuestionBasket", false, "isSelect", false, "hasMedia", false, "hasVariable", false,
                        "variableQuestionCount", "0", "addVariableQuestionBasketCount", 0));
            });
            return out;
        });
        // error basket / book
        s.on("cloudprint/student/error/question/basket/insert", false, r -> {
            if (s.store().question(r.p("questionId")) == null) throw new StubServer.Fail("题目不存在");
            if (find(r.me().errorBasket, r.p("subjectCode"), r.p("questionId")) == null)
                r.me().errorBasket.add(entry(r, r.p("questionId"), null));
            return null;
        });
        s.on("cloudprint/student/error/question/basket/remove", false, r -> {
            r.me().errorBasket.removeIf(e -> e.subjectCode.equals(r.p("subjectCode")) && e.questionId.equals(r.p("questionId")));
            return null;
        });
        s.on("cloudprint/student/error/question/basket/count", false, r -> of(r.me().errorBasket, r.p("subjectCode")).size());
        s.on("cloudprint/student/error/question/basket/clear", false, r -> clear(r.me().errorBasket, r));
        s.on("cloudprint/student/error/question/insert", false, r -> { moveToBook(r, r.me().errorBasket, r.me().errorBook, false); return null; });
        s.on("cloudprint/student/error/question/remove", false, r -> removeIds(r.me().errorBook, r.p("ids")));
        // variant basket / book
        s.on("cloudprint/student/variableQuestion/basket/replace", false, r -> {
            Store.Question q = s.store().question(r.p("examQuestionId"));
            if (q == null) throw new StubServer.Fail("题目不存在");
            List<String> ids = Arrays.stream(r.p("questionIds").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
            if (!q.variants.containsAll(ids)) throw new StubServer.Fail("所选类题不属于该题");
            r.me().variantBasket.removeIf(e -> e.examId.equals(r.p("examQuestionId")));
            for (String id : ids) r.me().variantBasket.add(entry(r, id, r.p("examQuestionId")));
            return null;
        });
        s.on("cloudprint/student/variableQuestion/basket/count", false, r -> of(r.me().variantBasket, r.p("subjectCode")).size());
        s.on("cloudprint/student/variableQuestion/basket/clear", false, r -> clear(r.me().variantBasket, r));
        s.on("cloudprint/student/variableQuestion/insert", false, r -> { moveToBook(r, r.me().variantBasket, r.me().variantBook, false); return null; });
        s.on("cloudprint/student/variableQuestion/remove", false, r -> removeIds(r.me().variantBook, r.p("ids")));
        // print calls: each makes a PDF job of the download centre
        s.on("cloudprint/print/errorQuestionBasket", false, r -> {
            List<Store.Entry> es = moveToBook(r, r.me().errorBasket, r.me().errorBook, true);
            return job(s, r, es, "错题篮", 1, r.i("isPrintAnswers", 0) == 1, r.i("isPrintVariableQuestion", 0) == 1);
        });
        s.on("cloudprint/print/errorQuestionBook", false, r -> job(s, r, pick(r, r.me().errorBook), "错题本", 2, r.i("isPrintAnswers", 0) == 1, r.i("isPrintVariableQuestion", 0) == 1));
        s.on("cloudprint/print/variableQuestionPrint", false, r -> {
            List<Store.Entry> es = moveToBook(r, r.me().variantBasket, r.me().variantBook, true);
            return job(s, r, es, "类题篮", 3, r.i("analysis", 0) == 1, false);
        });
        s.on("cloudprint/print/variableQuestionBook", false, r -> job(s, r, pick(r, r.me().variantBook), "类题本", 4, r.i("isPrintAnswers", 0) == 1, false));
        // download centre
        s.on("cloudprint/student/download/waitDownloadList", false, r -> {
            Store st = s.store();
            Store.Clazz c = st.classOf(r.me());
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Store.Job j : st.jobs) {
                if (!j.userGuid.equals(r.me().userGuid)) continue;
                boolean done = now >= j.readyAt;
                out.add(0, m("classId", Integer.parseInt(c.classId), "createTime", j.createTime, "fileInitTime", j.createTime,
                        "fileSize", done ? FileApi.size(FileApi.jobPdf(st, j).length) : "", "id", j.id, "printFile", done ? FileApi.jobUrl(s, j) : "",
                        "schoolId", Integer.parseInt(c.schoolId), "source", j.source, "status", done ? 1 : 0, "subject", st.subjectName(j.subjectCode),
                        "subjectList", List.of(m("name", st.subjectName(j.subjectCode), "code", j.subjectCode)), "title", j.title,
                        "userGuid", Integer.parseInt(j.userGuid), "check", false));
            }
            return StubServer.page(out, r);
        });
        s.on("cloudprint/print/republishTask", false, r -> {
            List<Store.Job> js = jobs(s, r, r.p("childTaskIds"));
            long now = System.currentTimeMillis();
            for (Store.Job j : js) { j.createTime = now / 1000; j.readyAt = now + s.store().pdfDelayMs; }
            return null;
        });
        s.on("cloudprint/student/download/delRecord", false, r -> { s.store().jobs.removeAll(jobs(s, r, r.p("ids"))); return null; });
    }

    private static Object book(Store.Book b, String period) {
        return m("belongCategory", b.category, "createCompany", b.company, "grade", b.grade, "id", b.id, "register", b.register, "stage", period,
                "subject", b.subject, "teachAbbreName", b.abbr, "teachName", b.name, "teachType", "1", "textId", b.id);
    }

    /** The catalogue of a book as a BookCatalog tree (gateway chapterList). */
    static List<Object> catalog(Store st, String bookId) {
        Store.Book b = st.book(bookId);
        if (b == null) throw new StubServer.Fail("图书不存在");
        return catalog(st, b, b.chapters);
    }

    private static List<Object> catalog(Store st, Store.Book b, List<Store.Chapter> list) {
        return list.stream().map(c -> m("id", c.id, "level", c.level, "chapterCode", c.code, "belongBook", Integer.parseInt(b.id),
                "catalogueType", c.children.isEmpty() ? 1 : 3, "hasChild", !c.children.isEmpty(), "clicked", false, "chapterName", c.name,
                "countActualQuestionNum", st.questionsOf(c).size(), "children", catalog(st, b, c.children))).collect(Collectors.toList());
    }

    private static void groups(Store.Chapter c, java.util.function.Consumer<Store.Group> f) {
        c.groups.forEach(f);
        for (Store.Chapter k : c.children) groups(k, f);
    }

    private static Object node(Store st, Store.Student me, Store.Group g, String qid, int n, String subject) {
        Store.Question q = st.question(qid);
        int picked = (int) me.variantBasket.stream().filter(e -> e.examId.equals(qid)).count();
        return m("belongParentId", g.id, "children", List.of(), "id", Integer.parseInt(qid), "indexCode", String.valueOf(n), "name", q.stem,
                "parentId", g.id, "preBatchId", 0, "questionId", qid, "sort", n, "type", 2,
                "isErrorQuestion", find(me.errorBook, subject, qid) != null, "isErrorQuestionBasket", find(me.errorBasket, subject, qid) != null,
                "isVariableQuestionBasket", picked > 0, "isSelect", false, "hasMedia", q.media, "hasVariable", !q.variants.isEmpty(),
                "variableQuestionCount", String.valueOf(q.variants.size()), "addVariableQuestionBasketCount", picked);
    }

    private static Store.Entry entry(StubServer.Req r, String qid, String examId) {
        Store.Entry e = new Store.Entry();
        e.questionId = qid; e.examId = examId; e.subjectCode = r.p("subjectCode"); e.bookId = r.p("bookId"); e.chapterCode = r.p("chapterCode");
        e.printMedia = r.i("printMedia", 2); e.time = System.currentTimeMillis() / 1000;
        return e;
    }

    private static Object clear(List<Store.Entry> basket, StubServer.Req r) {
        basket.removeIf(e -> e.subjectCode.equals(r.p("subjectCode")));
        return null;
    }

    static Store.Entry find(List<Store.Entry> list, String subject, String qid) {
        return Store.find(list, e -> e.subjectCode.equals(subject) && e.questionId.equals(qid));
    }

    private static List<Store.Entry> of(List<Store.Entry> list, String subject) {
        return list.stream().filter(e -> e.subjectCode.equals(subject)).collect(Collectors.toList());
    }

    /** Moves a subject's basket into its book (printed or not); an empty basket is refused. */
    private static List<Store.Entry> moveToBook(StubServer.Req r, List<Store.Entry> basket, List<Store.Entry> book, boolean printed) {
        List<Store.Entry> es = of(basket, r.p("subjectCode"));
        if (es.isEmpty()) throw new StubServer.Fail("题篮中没有题目");
        if (printed) checkBalance(r, es.size());
        for (Store.Entry e : es) {
            Store.Entry old = find(book, e.subjectCode, e.questionId);
            if (old != null) book.remove(old);
            e.printed = printed;
            book.add(e);
        }
        basket.removeAll(es);
        return es;
    }

    /** The book entries named by the ids field (question ids); marked printed. */
    private static List<Store.Entry> pick(StubServer.Req r, List<Store.Entry> book) {
        List<String> ids = Arrays.asList(r.p("ids").split(","));
        List<Store.Entry> es = book.stream().filter(e -> ids.contains(e.questionId)).collect(Collectors.toList());
        if (es.isEmpty()) throw new StubServer.Fail("请选择题目");
        checkBalance(r, es.size());
        es.forEach(e -> e.printed = true);
        return es;
    }

    private static Object removeIds(List<Store.Entry> book, String ids) {
        List<String> l = Arrays.asList(ids.split(","));
        if (!book.removeIf(e -> l.contains(e.questionId))) throw new StubServer.Fail("请选择题目");
        return null;
    }

    static int pages(int questions) { return Math.max(1, (questions + 3) / 4); }

    private static void checkBalance(StubServer.Req r, int questions) {
        if (r.me().balance < pages(questions)) throw new StubServer.Fail("剩余打印纸张不足，请先充值");
    }

    /** A print job over the entries: charged to the balance, ready after the store's pdfDelayMs. */
    private static Object job(StubServer s, StubServer.Req r, List<Store.Entry> es, String what, int source, boolean answers, boolean variants) {
        Store st = s.store();
        Store.Job j = new Store.Job();
        j.id = st.nextId(); j.userGuid = r.me().userGuid; j.subjectCode = r.p("subjectCode"); j.source = source; j.answers = answers;
        for (Store.Entry e : es) {
            j.questionIds.add(e.questionId);
            if (variants) j.questionIds.addAll(st.question(e.questionId).variants);
        }
        j.pages = pages(es.size());
        j.title = st.subjectName(j.subjectCode) + what + "（" + es.size() + "题）";
        long now = System.currentTimeMillis();
        j.createTime = now / 1000; j.readyAt = now + st.pdfDelayMs;
        r.me().balance -= j.pages;
        st.jobs.add(j);
        return null;
    }

    private static List<Store.Job> jobs(StubServer s, StubServer.Req r, String ids) {
        List<Store.Job> js = new ArrayList<>();
        for (String id : ids.split(",")) {
            Store.Job j = id.trim().matches("\\d+") ? s.store().job(Integer.parseInt(id.trim())) : null;
            if (j != null && j.userGuid.equals(r.me().userGuid)) js.add(j);
        }
        if (js.isEmpty()) throw new StubServer.Fail("文件不存在");
        return js;
    }
}
