// Stand-in for the app's backend: study-card login, activation, accounts, password reset by SMS
// code, token refresh and the gateway call.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.stream.Collectors;

import static stubs.server.StubServer.m;

class AuthApi {
    private static final SecureRandom RND = new SecureRandom();

    static void register(StubServer s) {
        s.on("cloudprint/card/student/status", true, r -> {
            Store.Card c = card(s, r.p("cardNum"));
            Store.Student st = c.status == 1 ? s.store().student(c.userGuid) : null;
            return m("userName", st == null ? "" : st.userName, "status", c.status);
        });
        s.on("cloudprint/card/student/getDecCode", true, r -> {
            String card = Store.decodeQr("SC1.", r.p("data"));
            if (r.p("sign").isEmpty() || card == null || s.store().card(card) == null) throw new StubServer.Fail("无效的学习卡二维码");
            return card;
        });
        s.on("cloudprint/student/crypto/encrypt", true, r -> {
            if (r.p("securityCode").isEmpty()) throw new StubServer.Fail("参数错误");
            return Store.encrypt(r.p("securityCode"));
        });
        s.on("cloudprint/student/login", true, r -> {
            Store.Card c = card(s, r.p("cardNum"));
            if (c.status != 1) throw new StubServer.Fail("该学习卡尚未激活");
            if (!c.securityCode.equals(Store.decrypt(r.p("securityCode")))) throw new StubServer.Fail("安全码错误");
            return login(s.store(), c.userGuid);
        });
        s.on("auth/ext/login", true, r -> {
            Store.Account a = s.store().account(r.p("account"));
            if (a == null || !a.password.equals(Store.decrypt(r.p("password")))) throw new StubServer.Fail("账号或密码错误");
            return login(s.store(), a.userGuid);
        });
        s.on("auth/ext/user/token/refresh", true, r -> {
            Store.Token t = s.store().tokens.get(r.p("token"));
            if (t == null || t.refuseRefresh) throw new StubServer.Fail(405, "refresh token invalid");
            t.expired = false;
            return r.p("token");
        });
        s.on("cloudprint/card/student/schoolInfoByCard", true, r -> school(s.store().school(card(s, r.p("cardNum")).schoolId)));
        s.on("cloudprint/school/schoolYearList", true, r -> s.store().years);
        s.on("cloudprint/school/gradeList", true, r -> s.store().grades.stream().filter(g -> g.schoolId.equals(r.p("schoolId")))
                .map(g -> m("gradeCode", g.gradeCode, "gradeName", g.gradeName)).collect(Collectors.toList()));
        s.on("cloudprint/school/classList", true, r -> s.store().classes.stream()
                .filter(c -> c.schoolId.equals(r.p("schoolId")) && c.gradeCode.equals(r.p("gradeCode")) && c.year.equals(r.p("schoolYearCode")))
                .map(c -> m("classId", c.classId, "className", c.className, "schoolId", c.schoolId)).collect(Collectors.toList()));
        s.on("cloudprint/school/classStudentList", true, r -> s.store().students.stream().filter(st -> st.classId.equals(r.p("classId")))
                .map(st -> m("userGuid", st.userGuid, "userName", st.userName, "activated", s.store().cardOf(st.userGuid) != null))
                .collect(Collectors.toList()));
        s.on("cloudprint/card/student/activation", true, r -> {
            Store st = s.store();
            Store.Card c = card(s, r.p("cardNum"));
            Store.Student who = st.student(r.p("userGuid"));
            if (c.status == 1) throw new StubServer.Fail("该学习卡已激活");
            if (who == null || !st.classOf(who).schoolId.equals(c.schoolId)) throw new StubServer.Fail("学生不存在");
            if (st.cardOf(who.userGuid) != null) throw new StubServer.Fail("该学生已绑定学习卡");
            if (r.p("securityCode").length() != 6) throw new StubServer.Fail("请设置6位安全码");
            c.status = 1; c.userGuid = who.userGuid; c.securityCode = r.p("securityCode");
            return null;
        });
        s.on("cloudprint/student/updateCode", false, r -> {
            Store.Card c = s.store().cardOf(r.me().userGuid);
            if (c == null) throw new StubServer.Fail("未绑定学习卡");
            if (!c.securityCode.equals(r.p("oldSecurityCode"))) throw new StubServer.Fail("原安全码错误");
            if (r.p("newSecurityCode").length() != 6) throw new StubServer.Fail("安全码须为6位");
            c.securityCode = r.p("newSecurityCode");
            return null;
        });
        // forgotten password: account check, slider session -> SMS code, code check, reset
        s.on("auth/user/password/checkAccount", true, r -> { account(s, r.p("account")); return null; });
        s.on("auth/user/password/vCode", true, r -> {
            Store st = s.store();
            account(s, r.p("account"));
            if (!Boolean.TRUE.equals(st.slideSessions.get(r.p("sessionId")))) throw new StubServer.Fail("滑动验证未通过");
            Store.Sms old = st.sms.get(r.p("account"));
            if (old != null && System.currentTimeMillis() - old.sentAt < 60_000) throw new StubServer.Fail("Frequency limit reaches.");
            st.slideSessions.remove(r.p("sessionId"));
            Store.Sms sms = new Store.Sms();
            sms.code = String.format("%06d", RND.nextInt(1_000_000)); sms.sentAt = System.currentTimeMillis();
            st.sms.put(r.p("account"), sms);
            // The code is only printed to this server's standard output, so no text message ever
            // reaches the phone as a real SMS code would.
            System.out.println("[sms] to " + r.p("account") + ": 验证码 " + sms.code + "，10分钟内有效");
            return null;
        });
        s.on("auth/user/password/vCodeValidate", true, r -> { checkCode(s, r); return null; });
        s.on("auth/user/password/reset", true, r -> {
            checkCode(s, r);
            String pwd = Store.decrypt(r.p("newPassword"));
            if (pwd == null || pwd.length() < 6) throw new StubServer.Fail("密码格式错误");
            account(s, r.p("account")).password = pwd;
            s.store().sms.remove(r.p("account"));
            return null;
        });
        s.on("cloudprint/gateway/api/call", false, r -> {
            JsonObject p = JsonParser.parseString(r.p("strParams").isEmpty() ? "{}" : r.p("strParams")).getAsJsonObject();
            switch (r.p("url")) {
                case "/user/v1/ext/user/user-org-list": return orgs(s.store(), p.has("userGuid") ? p.get("userGuid").getAsString() : "");
                case "/cfg-dict/v1/biz/dictionaryapi/get-child-dict": return s.store().subjects;
                case "/books/bookChapter/chapterList": return QuestionApi.catalog(s.store(), p.has("bookId") ? p.get("bookId").getAsString() : "");
                default: throw new StubServer.Fail(404, "unknown api " + r.p("url"));
            }
        });
    }

    static Object login(Store st, String userGuid) {
        return m("token", st.issueToken(userGuid), "userGuid", Long.parseLong(userGuid), "registered", "1", "auditStatus", "1");
    }

    static Object school(Store.School sc) {
        if (sc == null) throw new StubServer.Fail("学校不存在");
        return m("areaName", sc.areaName, "cityName", sc.cityName, "provinceName", sc.provinceName, "schoolId", sc.schoolId,
                "schoolName", sc.schoolName, "isAllowStudentPrint", sc.isAllowStudentPrint);
    }

    private static Object orgs(Store st, String userGuid) {
        Store.Student who = st.student(userGuid);
        Store.School sc = who == null ? null : st.school(st.classOf(who).schoolId);
        List<Object> list = sc == null ? List.of() : List.of(m("defaultOrg", true, "orgName", sc.schoolName, "orgId", sc.schoolId,
                "identityName", "学生", "roleId", "3", "roleName", "学生", "admin", false, "identityCode", "STUDENT"));
        return m("data", list, "accountType", "1", "userGuid", userGuid);
    }

    private static Store.Card card(StubServer s, String num) {
        Store.Card c = s.store().card(num);
        if (c == null) throw new StubServer.Fail("该卡号不存在");
        return c;
    }

    private static Store.Account account(StubServer s, String a) {
        Store.Account acc = s.store().account(a);
        if (acc == null) throw new StubServer.Fail("该账号不存在");
        return acc;
    }

    private static void checkCode(StubServer s, StubServer.Req r) {
        Store.Sms sms = s.store().sms.get(r.p("account"));
        if (sms == null || !sms.code.equals(r.p("vCode")) || System.currentTimeMillis() - sms.sentAt > 600_000) throw new StubServer.Fail("验证码错误");
    }
}
