// Stand-in for the app's backend: the student's profile, school period and subjects, print rights,
// unread dots, avatar upload and the app version file.
package stubs.server;

import java.util.List;
import java.util.stream.Collectors;

import static stubs.server.StubServer.m;

/**
 * Registers student routes whose handlers read s.store() on each call, so a reset() takes effect
 * at once; every route but the open version file gets the caller from r.me(). Unread dots count
 * the visible items of a kind that are not in the student's seen set, and the update routes add
 * all of that kind's visible items to it (studentClassify 1 means teacher, any other value
 * subject).
 */
class UserApi {
    static void register(StubServer s) {
        s.on("cloudprint/student/studentInfo", false, r -> {
            Store.Student me = r.me();
            Store.Card c = s.store().cardOf(me.userGuid);
            return m("balanceCount", String.valueOf(me.balance), "cardNum", c == null ? "" : c.cardNum, "mobile", me.mobile,
                    "username", me.userName, "userGuid", me.userGuid);
        });
        s.on("cloudprint/student/index", false, r -> {
            Store st = s.store();
            Store.Student me = r.me();
            Store.Clazz c = st.classOf(me);
            Store.School sc = st.school(c.schoolId);
            long todo = ResourceApi.visible(st, me, "task").stream().filter(i -> !me.printed.contains(i.id)).count();
            return m("className", c.className, "count", todo, "gradeCode", c.gradeCode, "gradeName", st.grade(c.schoolId, c.gradeCode).gradeName,
                    "schoolId", sc.schoolId, "schoolName", sc.schoolName, "username", me.userName, "classId", c.classId);
        });
        s.on("cloudprint/student/period/info", false, r -> {
            Store.School sc = school(s, r.me());
            return m("period", sc.period, "periodName", sc.periodName);
        });
        s.on("cloudprint/student/print/getPrintType", false, r -> school(s, r.me()).printType);
        s.on("cloudprint/student/subject/list", false, r -> s.store().classOf(r.me()).subjects.stream()
                .map(code -> m("name", s.store().subjectName(code), "code", code)).collect(Collectors.toList()));
        s.on("cloudprint/appVersion/getVersion", true, r -> {
            Store.Version v = s.store().version;
            v.appUrl = s.url() + "/files/app/student-print-" + v.version + ".apk";
            v.apksize = FileApi.size(FileApi.apk(v.version).length);
            return v;
        });
        // unread dots: an item is unread until the student opens its list
        s.on("cloudprint/student/task/getIsShow", false, r -> List.of(
                m("code", "1", "name", "名师优选", "isShow", unread(s.store(), r.me(), "teacher") > 0 ? 1 : 0),
                m("code", "2", "name", "学科速递", "isShow", unread(s.store(), r.me(), "subject") > 0 ? 1 : 0)));
        s.on("cloudprint/student/task/updateIsShow", false, r -> {
            String kind = r.i("studentClassify", 0) == 1 ? "teacher" : "subject";
            ResourceApi.visible(s.store(), r.me(), kind).forEach(i -> r.me().seen.add(i.id));
            return null;
        });
        s.on("cloudprint/student/receive/recommend/isShowStatus", false, r -> unread(s.store(), r.me(), "recommend"));
        s.on("cloudprint/student/receive/recommend/closeShowStatus", false, r -> {
            ResourceApi.visible(s.store(), r.me(), "recommend").forEach(i -> r.me().seen.add(i.id));
            return null;
        });
        s.on("wenba/user/info/update", false, r -> {
            StubServer.Part p = r.parts.get("profilePhoto");
            if (p == null || p.data.length == 0) throw new StubServer.Fail("请选择头像");
            String id = "avatar-" + r.me().userGuid + "-" + s.store().nextId();
            s.store().images.put(id, p.data);
            return r.me().avatar = s.url() + "/files/img/" + id;
        });
    }

    private static Store.School school(StubServer s, Store.Student me) { return s.store().school(s.store().classOf(me).schoolId); }

    private static int unread(Store st, Store.Student me, String kind) {
        return (int) ResourceApi.visible(st, me, kind).stream().filter(i -> !me.seen.contains(i.id)).count();
    }
}
