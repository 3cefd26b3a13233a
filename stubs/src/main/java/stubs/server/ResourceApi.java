// Stand-in for the app's backend: tasks, teacher recommendations, platform resources (名师优选 /
// 学科速递), collections and the printed flags set when a file is shared.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import static stubs.server.StubServer.m;

class ResourceApi {
    static void register(StubServer s) {
        s.on("cloudprint/student/task/index", false, r -> list(s, r, "task", (i, me) -> m("createGuid", "t" + i.createName.hashCode(),
                "createName", i.createName, "createTime", i.time, "id", i.id, "isPrint", printed(me, i.id), "teacherPrint", 0,
                "resourceId", "R" + i.id, "schoolId", schoolId(s, me), "source", "1", "subjectCode", i.subjectCode,
                "subjectName", s.store().subjectName(i.subjectCode), "taskId", i.id, "taskTitle", i.title, "userGuid", me.userGuid,
                "isCollection", collected(s, me, i.id), "isAllowPrintParse", "1", "pageStart", "1", "pageEnd", "1",
                "httpUrl", FileApi.itemUrl(s, i.id), "resourceType", "pdf")));
        s.on("cloudprint/student/receive/recommend/list", false, r -> list(s, r, "recommend", (i, me) -> m("difficulty", i.difficulty,
                "id", i.id, "isAllowPrintParse", "1", "isCollect", collected(s, me, i.id), "isPrint", printed(me, i.id), "pageEnd", "1",
                "pageStart", "1", "receiveTime", i.time, "recommendGuid", "t" + i.createName.hashCode(), "recommendId", i.id,
                "resourceId", "R" + i.id, "schoolId", schoolId(s, me), "source", 2, "subjectCode", i.subjectCode,
                "subjectName", s.store().subjectName(i.subjectCode), "title", i.title, "userGuid", me.userGuid,
                "httpUrl", FileApi.itemUrl(s, i.id), "resourceType", "pdf")));
        s.on("cloudprint/student/task/platformIndex", false, r -> list(s, r, r.i("studentClassify", 1) == 1 ? "teacher" : "subject",
                (i, me) -> m("auditTime", i.time, "createGuid", "p" + i.createName.hashCode(), "id", i.id, "isPrint", printed(me, i.id),
                        "subjectCode", i.subjectCode, "subjectName", s.store().subjectName(i.subjectCode), "title", i.title,
                        "isCollection", collected(s, me, i.id), "resourceId", "R" + i.id, "pageStart", "1", "pageEnd", "1",
                        "httpUrl", FileApi.itemUrl(s, i.id), "resourceType", "pdf")));
        s.on("cloudprint/student/collect/list", false, r -> {
            Store st = s.store();
            Store.Student me = r.me();
            List<Object> all = new ArrayList<>();   // newest first
            for (Store.Collect c : st.collections) {
                Store.Item i = st.item(c.businessId);
                if (!c.userGuid.equals(me.userGuid) || !keep(r, i, me)) continue;
                all.add(0, m("businessId", c.businessId, "collectTime", c.time, "id", c.id, "isPrint", printed(me, i.id),
                        "resourceId", "R" + i.id, "schoolId", schoolId(s, me), "source", String.valueOf(c.source), "subjectCode", i.subjectCode,
                        "subjectName", st.subjectName(i.subjectCode), "title", i.title, "userGuid", me.userGuid,
                        "httpUrl", FileApi.itemUrl(s, i.id), "resourceType", "pdf"));
            }
            return StubServer.page(all, r);
        });
        s.on("cloudprint/student/collect/insert", false, r -> {
            Store st = s.store();
            Store.Item i = st.item(r.p("businessId"));
            if (i == null) throw new StubServer.Fail("资源不存在");
            if (collected(s, r.me(), i.id) == 1) throw new StubServer.Fail("已收藏");
            Store.Collect c = new Store.Collect();
            c.id = String.valueOf(st.nextId()); c.userGuid = r.me().userGuid; c.businessId = i.id;
            c.source = r.i("source", 1); c.time = System.currentTimeMillis() / 1000;
            st.collections.add(c);
            return null;
        });
        s.on("cloudprint/student/collect/cancel", false, r -> {
            String id = r.p("id");
            boolean own = r.i("source", 0) == 5;
            if (!s.store().collections.removeIf(c -> c.userGuid.equals(r.me().userGuid) && id.equals(own ? c.id : c.businessId)))
                throw new StubServer.Fail("未收藏");
            return null;
        });
        s.on("cloudprint/student/download/updatePrintStatus", false, r -> {
            Store st = s.store();
            String id = r.p("businessId");
            Store.Collect c = Store.find(st.collections, x -> x.id.equals(id));
            Store.Item i = st.item(c != null ? c.businessId : id);
            if (i != null) r.me().printed.add(i.id);
            else if (!id.matches("\\d+") || st.job(Integer.parseInt(id)) == null) throw new StubServer.Fail("资源不存在");
            return null;
        });
    }

    /** Items of a kind the student sees, newest first. */
    static List<Store.Item> visible(Store st, Store.Student me, String kind) {
        return st.items.stream().filter(i -> i.kind.equals(kind) && (i.classId == null || i.classId.equals(me.classId))
                && (i.userGuid == null || i.userGuid.equals(me.userGuid))).sorted(Comparator.comparingLong(i -> -i.time)).collect(Collectors.toList());
    }

    private static Map<String, Object> list(StubServer s, StubServer.Req r, String kind, BiFunction<Store.Item, Store.Student, Object> bean) {
        Store.Student me = r.me();
        return StubServer.page(visible(s.store(), me, kind).stream().filter(i -> keep(r, i, me)).map(i -> bean.apply(i, me)).collect(Collectors.toList()), r);
    }

    /** The subjectCode ("" = all) and isPrint ("" = all, "0", "1") filters of the list calls. */
    private static boolean keep(StubServer.Req r, Store.Item i, Store.Student me) {
        return i != null && (r.p("subjectCode").isEmpty() || r.p("subjectCode").equals(i.subjectCode))
                && (r.p("isPrint").isEmpty() || r.p("isPrint").equals(String.valueOf(printed(me, i.id))));
    }

    private static int printed(Store.Student me, String id) { return me.printed.contains(id) ? 1 : 0; }

    private static int collected(StubServer s, Store.Student me, String id) {
        return Store.find(s.store().collections, c -> c.userGuid.equals(me.userGuid) && c.businessId.equals(id)) == null ? 0 : 1;
    }

    private static String schoolId(StubServer s, Store.Student me) { return s.store().classOf(me).schoolId; }
}
