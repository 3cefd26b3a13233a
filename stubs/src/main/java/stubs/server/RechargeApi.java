// Stand-in for the app's backend: redeeming pre-paid recharge cards for print pages and the
// redemption records. There is no payment here: the cards are bought outside the app.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.m;

class RechargeApi {
    static void register(StubServer s) {
        s.on("cloudprint/student/rechargeCard/decCardNum", false, r -> {
            String num = Store.decodeQr("RC1.", r.p("cardNumEnc"));
            return num != null && s.store().rechargeCard(num) != null ? num : "null";
        });
        s.on("cloudprint/student/rechargeCard/cardPageCount", false, r -> usable(s, r).pages);
        s.on("cloudprint/student/rechargeCard/activate", false, r -> {
            Store st = s.store();
            Store.RechargeCard rc = usable(s, r);
            Store.Student me = r.me();
            Store.Card card = st.cardOf(me.userGuid);
            rc.used = true; rc.usedBy = me.userGuid; rc.usedTime = System.currentTimeMillis() / 1000;
            me.balance += rc.pages;
            Store.PayRecord p = new Store.PayRecord();
            p.id = String.valueOf(st.nextId()); p.userGuid = me.userGuid; p.cardNum = card == null ? "" : card.cardNum;
            p.rechargeCardNum = rc.cardNum; p.count = rc.pages; p.timeCreate = rc.usedTime;
            st.payRecords.add(p);
            return null;
        });
        s.on("cloudprint/card/manage/rechargeOrder", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.PayRecord p : s.store().payRecords)
                if (p.userGuid.equals(r.me().userGuid) && (r.p("cardNum").isEmpty() || r.p("cardNum").equals(p.cardNum)))
                    out.add(0, m("id", p.id, "orderNumMerchant", p.rechargeCardNum, "orderNumCloud", "RC" + p.id, "cardNum", p.cardNum,
                            "amount", "0", "count", String.valueOf(p.count), "timeCreate", p.timeCreate));
            return StubServer.page(out, r);
        });
    }

    /** The recharge card named by cardNum if its password matches and it is unused. */
    private static Store.RechargeCard usable(StubServer s, StubServer.Req r) {
        Store.RechargeCard rc = s.store().rechargeCard(r.p("cardNum"));
        if (rc == null) throw new StubServer.Fail("充值卡不存在");
        if (!rc.password.equals(r.p("cardPassword"))) throw new StubServer.Fail("充值卡密码错误");
        if (rc.used) throw new StubServer.Fail("该充值卡已被使用");
        return rc;
    }
}
