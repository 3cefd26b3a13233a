// Stand-in for the app's H5 host: the plain pages the app's WebViews load (agreement, privacy,
// slider captcha, variant selection, my error/variant book, question lists and details), each
// calling the app's "android" JS bridge with the methods the app declares.
package stubs.server;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

class H5Pages {
    static void register(StubServer s) {
        s.on("cloudprint/agree", true, r -> page("用户协议", "<p>欢迎使用本应用。使用学习卡登录即表示您同意本协议：本应用为学生提供作业、错题整理与打印服务，"
                + "请妥善保管学习卡安全码，不得将账号转借他人。</p>", ""));
        s.on("cloudprint/privacy", true, r -> page("隐私政策", "<p>我们仅收集提供服务所必需的信息（学习卡号、姓名、学校班级、上传的答题卡照片），"
                + "不会向第三方出售您的个人信息。您可以在设置中退出登录并清除本地缓存。</p>", ""));
        // slider captcha: the page's session becomes valid for auth/user/password/vCode once slid to the end
        s.on("cloudprint/student/code", true, r -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            s.store().slideSessions.put(id, false);
            return page("安全验证", "<p>请将滑块拖到最右边</p><input type='range' id='slider' min='0' max='100' value='0' style='width:90%'>"
                    + "<p id='tip'></p>", "var sid='" + id + "';"
                    + "document.getElementById('slider').onchange=function(){if(this.value<100){this.value=0;return;}"
                    + "fetch('verify?csessionid='+sid+'&pos='+this.value).then(function(x){return x.json();}).then(function(j){"
                    + "if(j.code==200){document.getElementById('tip').innerText='验证通过';android.slideVerify(JSON.stringify({csessionid:sid}));}"
                    + "else{document.getElementById('tip').innerText=j.msg;}});};function refreshData(){location.reload();}");
        });
        s.on("cloudprint/student/code/verify", true, r -> {
            if (!s.store().slideSessions.containsKey(r.p("csessionid")) || r.i("pos", 0) < 95) throw new StubServer.Fail("滑动验证未通过");
            s.store().slideSessions.put(r.p("csessionid"), true);
            return null;
        });
        s.on("cloudprint/select-list", true, r -> {
            Store st = s.store();
            Store.Student me = user(s, r);
            Store.Question q = st.question(r.p("questionId"));
            if (me == null || q == null) return page("选择类题", "<p>" + (me == null ? "登录已过期，请重新登录" : "题目不存在") + "</p>", "");
            List<String> picked = me.variantBasket.stream().filter(e -> e.examId.equals(r.p("questionId"))).map(e -> e.questionId).collect(Collectors.toList());
            StringBuilder b = new StringBuilder("<h3>原题</h3>" + question(q, false) + "<a href='#' onclick=\"android.popTopDetail('" + r.p("questionId") + "')\">原题详情</a><h3>类题</h3>");
            for (String v : q.variants)
                b.append("<div><label><input type='checkbox' class='v' value='").append(v).append(picked.contains(v) ? "' checked>" : "'>")
                        .append(esc(st.question(v).stem)).append("</label> <a href='#' onclick=\"android.popDetail('").append(v).append("')\">详情</a></div>");
            boolean media = picked.isEmpty() || me.variantBasket.stream().anyMatch(e -> e.examId.equals(r.p("questionId")) && e.printMedia == 1);
            if ("true".equals(r.p("hasMedia"))) b.append("<label><input type='checkbox' id='media'").append(media ? " checked>" : ">").append("打印讲解视频二维码</label>");
            return page("选择类题", b.toString(), "function box(){return Array.prototype.slice.call(document.querySelectorAll('input.v'));}"
                    + "function ids(){return box().filter(function(c){return c.checked;}).map(function(c){return c.value;});}"
                    + "function media(){var m=document.getElementById('media');return !!(m&&m.checked);}"
                    + "function notify(){var a=ids();android.checkBox(a.join(','),a.length==box().length&&a.length>0?1:0,media());}"
                    + "function checkAll(on){box().forEach(function(c){c.checked=on;});notify();return ids().map(Number);}"
                    + "box().forEach(function(c){c.onchange=notify;});var m=document.getElementById('media');if(m)m.onchange=notify;notify();");
        });
        s.on("cloudprint/student/myquestion", true, r -> {
            Store.Student me = user(s, r);
            boolean wrong = !"variable".equals(r.p("questionType"));
            String title = wrong ? "我的错题集" : "我的类题集";
            if (me == null) return page(title, "<p>登录已过期，请重新登录</p>", "");
            StringBuilder b = new StringBuilder();
            // an empty subjectCode is the "全部" tab: every subject
            for (Store.Entry e : wrong ? me.errorBook : me.variantBook)
                if ((r.p("subjectCode").isEmpty() || e.subjectCode.equals(r.p("subjectCode"))) && (r.p("isPrint").isEmpty() || r.p("isPrint").equals(e.printed ? "1" : "0")))
                    b.append("<div><label><input type='checkbox' class='q' value='").append(e.questionId).append("'>")
                            .append(esc(s.store().question(e.questionId).stem)).append("</label> <small>").append(e.printed ? "已打印" : "未打印").append("</small></div>");
            if (b.length() == 0) b.append("<p id='empty'>暂无题目</p>");
            else if ("true".equals(r.p("butenType"))) b.append("<button id='create' onclick='create()'>生成PDF</button>");
            return page(title, b.toString(), "function create(){var a=Array.prototype.slice.call(document.querySelectorAll('input.q'))"
                    + ".filter(function(c){return c.checked;}).map(function(c){return c.value;});if(a.length==0){alert('请先选择题目');return;}"
                    + "android.createPDF(a.join(','));}function refreshData(){location.reload();}");
        });
        StubServer.Handler chapterList = r -> {
            Store st = s.store();
            Store.Book b = st.bookOfChapter(r.p("chapterCode"));
            if (user(s, r) == null || b == null) return page("题目列表", "<p>" + (b == null ? "章节不存在" : "登录已过期，请重新登录") + "</p>", "");
            String body = st.questionsOf(st.chapter(b, r.p("chapterCode"))).stream().map(q -> question(st.question(q), false)).collect(Collectors.joining())
                    + ("true".equals(r.p("butenType")) ? "<button id='create' onclick='android.createPDF()'>生成PDF</button>" : "");
            return page(esc(r.p("chapterName")), body, "function refreshData(){location.reload();}");
        };
        s.on("cloudprint/student/select-question", true, chapterList);
        s.on("cloudprint/student/select-variable", true, chapterList);
        StubServer.Handler detail = r -> page("题目详情", ids(r.p("qids").isEmpty() ? r.p("questionId") : r.p("qids")).stream()
                .map(s.store()::question).filter(q -> q != null).map(q -> question(q, true)).collect(Collectors.joining()), "");
        s.on("cloudprint/teacher/original-question", true, detail);
        s.on("cloudprint/select-topic", true, detail);
        // wrong questions of an answer card: tapping one asks the app for its detail
        StubServer.Handler wrongs = r -> {
            StringBuilder b = new StringBuilder();
            for (String id : ids(r.p("questionIds"))) {
                Store.Question q = s.store().question(id);
                if (q != null) b.append("<div class='w' onclick=\"if(window.android&&android.selectQuestion)android.selectQuestion('")
                        .append(id).append("')\">").append(question(q, true)).append("</div>");
            }
            return page("错题详情", b.length() == 0 ? "<p>没有错题</p>" : b.toString(), "");
        };
        s.on("cloudprint/student/wrong-detail", true, wrongs);
        s.on("cloudprint/teacher/wrong-detail", true, wrongs);
        s.on("cloudprint/wrong-detail", true, wrongs);
    }

    /** The student named by the page's token query field, or null. */
    private static Store.Student user(StubServer s, StubServer.Req r) {
        Store.Token t = s.store().tokens.get(r.p("token"));
        return t == null || t.expired ? null : s.store().student(t.userGuid);
    }

    private static List<String> ids(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private static String question(Store.Question q, boolean full) {
        StringBuilder b = new StringBuilder("<div class='question'><p>").append(esc(q.stem)).append("</p>");
        for (String o : q.options) b.append("<p>").append(esc(o)).append("</p>");
        if (full) b.append("<p>【答案】").append(esc(q.answer)).append("</p><p>【解析】").append(esc(q.analysis))
                .append("</p><p>【知识点】").append(esc(q.knowledge)).append("</p>");
        return b.append("</div>").toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static StubServer.Raw page(String title, String body, String script) {
        return new StubServer.Raw(200, "text/html; charset=utf-8", StubServer.utf8("<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>" + title + "</title></head><body><h2>" + title + "</h2>"
                + body + "<script>" + script + "</script></body></html>"));
    }
}
