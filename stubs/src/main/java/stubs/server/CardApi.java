// Stand-in for the app's OCR service and backend answer-card records: image_detect stores a photo,
// image_scanv2 reads the card's QR code (ZXing) and its marked boxes, and the record calls list
// what was uploaded plus the seeded history.
package stubs.server;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.StubServer.m;

class CardApi {
    static void register(StubServer s) {
        s.on("image_detect", true, r -> {
            byte[] img;
            BufferedImage im;
            try { img = Base64.getMimeDecoder().decode(r.p("img")); im = ImageIO.read(new ByteArrayInputStream(img)); }
            catch (Exception e) { im = null; img = null; }
            if (im == null) throw new StubServer.Fail("图片解析失败");
            String id = "card-" + s.store().nextId();
            s.store().images.put(id, img);
            int w = im.getWidth(), h = im.getHeight();
            return m("img", s.url() + "/files/img/" + id, "imgid", id, "points", List.of(List.of(0, 0), List.of(w, 0), List.of(w, h), List.of(0, h)));
        });
        s.on("image_scanv2", true, r -> {
            Store st = s.store();
            String id = r.p("imgid");
            if (st.scans.containsKey(id)) return st.scans.get(id);
            byte[] img = st.images.get(id);
            if (img == null || !id.startsWith("card-")) throw new StubServer.Fail("图片不存在");
            Object result = scan(s, id, ImageIO.read(new ByteArrayInputStream(img)));
            st.scans.put(id, result);
            return result;
        });
        s.on("cloudprint/student/answercard/subjectList", false, r -> s.store().classOf(r.me()).subjects.stream()
                .map(c -> m("name", s.store().subjectName(c), "code", c)).collect(Collectors.toList()));
        s.on("cloudprint/student/answercard/subjectBookList", false, r -> {
            Store st = s.store();
            Store.Clazz c = st.classOf(r.me());
            return c.subjects.stream().map(code -> m("code", code, "name", st.subjectName(code), "bookInfoDTOList", st.books.stream()
                    .filter(b -> b.subject.equals(code) && b.classIds.contains(c.classId))
                    .map(b -> m("belongCategory", b.category, "belongCategoryName", b.categoryName, "bookId", Integer.parseInt(b.id), "bookName", b.name,
                            "coverImage", "", "register", b.register, "registerName", b.registerName)).collect(Collectors.toList())))
                    .collect(Collectors.toList());
        });
        s.on("cloudprint/student/answercard/chapterList", false, r -> {
            Store.Book b = s.store().book(r.p("bookId"));
            if (b == null) throw new StubServer.Fail("图书不存在");
            List<Store.CardRecord> mine = mine(s, r);
            long done = mine.stream().filter(x -> x.bookId.equals(b.id)).map(x -> x.chapterCode).distinct().count();
            return m("answerCardRecordChapterCount", done, "bookChapterDTOList", chapters(s.store(), b, b.chapters, mine));
        });
        s.on("cloudprint/student/answercard/workRecordList", false, r -> {
            Store st = s.store();
            long[] days = {0, 7, 30, 90, 365};
            int t = Math.min(4, Math.max(0, r.i("timeDimension", 0)));
            long from = t == 0 ? 0 : System.currentTimeMillis() / 1000 - days[t] * 86400;
            List<Object> out = new ArrayList<>();
            for (Store.CardRecord x : mine(s, r)) {
                Store.Book b = st.book(x.bookId);
                if (x.timeCreate < from || !(r.p("subjectCode").isEmpty() || r.p("subjectCode").equals(b.subject))) continue;
                Store.Clazz c = st.classOf(r.me());
                out.add(m("bookId", Integer.parseInt(b.id), "bookName", b.name, "cardNum", x.cardNum, "subjectCode", b.subject,
                        "subjectName", st.subjectName(b.subject), "chapterCode", x.chapterCode, "chapterName", st.chapter(b, x.chapterCode).name,
                        "classId", Integer.parseInt(c.classId), "groupId", x.groupId, "id", x.id, "imgUrl", x.imgUrl,
                        "operatorGuid", Integer.parseInt(x.userGuid), "schoolId", Integer.parseInt(c.schoolId), "timeCreate", x.timeCreate,
                        "userGuid", Integer.parseInt(x.userGuid)));
            }
            return StubServer.page(out, r);
        });
        s.on("cloudprint/student/answercard/answerCardDetail", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String code : r.p("chapterCodes").split(","))
                mine(s, r).stream().filter(x -> x.chapterCode.equals(code.trim())).findFirst().ifPresent(x -> out.add(detail(s.store(), x, true)));
            return out;
        });
        s.on("cloudprint/student/answercard/chapterDetail", false, r -> {
            List<Store.CardRecord> list = mine(s, r).stream().filter(x -> x.chapterCode.equals(r.p("chapterCode"))).collect(Collectors.toList());
            return list.stream().map(x -> detail(s.store(), x, x == list.get(0))).collect(Collectors.toList());
        });
        s.on("cloudprint/student/answercard/answerCardChapterRecord", false, r -> {
            List<Store.CardRecord> mine = mine(s, r);
            return mine.stream().filter(x -> String.valueOf(x.groupId).equals(r.p("groupId"))).sorted(Comparator.comparingInt(x -> x.id))
                    .map(x -> detail(s.store(), x, mine.stream().filter(y -> y.chapterCode.equals(x.chapterCode)).findFirst().get() == x))
                    .collect(Collectors.toList());
        });
    }

    /**
     * Reads an answer card: the QR code (text as Store.answerCardQr) names the card and its lessons;
     * the lower part of the photo (60%..95% of the height, 5%..95% of the width) holds one row per
     * lesson, cut into one equal box per question of the lesson's chapter; a dark box (mean grey
     * below 110 in its middle half) marks that question wrong.
     */
    private static Object scan(StubServer s, String id, BufferedImage im) {
        Store st = s.store();
        int w = im.getWidth(), h = im.getHeight();
        int[] px = im.getRGB(0, 0, w, h, null, 0, w);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) { throw new StubServer.Fail("未识别到答题卡二维码，请重新拍摄"); }
        String[] f = text.split("\\|");
        if (f.length < 3 || !f[0].equals("AC")) throw new StubServer.Fail("不是有效的答题卡");
        Store.Card card = st.card(f[1]);
        boolean keep = card != null && card.status == 1;
        int group = st.nextId();
        String url = s.url() + "/files/img/" + id;
        List<Object> lessons = new ArrayList<>();
        for (int k = 2; k < f.length; k++) {
            String[] lc = f[k].split("=", 2), cb = lc[1].split(",");
            Store.Book b = st.book(cb.length > 1 ? cb[1] : "");
            Store.Chapter ch = st.chapter(b, cb[0]);
            if (ch == null) throw new StubServer.Fail("答题卡章节不存在");
            int n = st.questionsOf(ch).size(), rows = f.length - 2;
            Store.CardRecord rec = new Store.CardRecord();
            List<String> wrong = new ArrayList<>();
            for (int q = 0; q < n; q++) {
                int x0 = (int) (w * 0.05 + w * 0.9 * (q + 0.25) / n), y0 = (int) (h * 0.6 + h * 0.35 * (k - 2 + 0.25) / rows);
                int bw = Math.max(1, (int) (w * 0.9 / n / 2)), bh = Math.max(1, (int) (h * 0.35 / rows / 2));
                long sum = 0;
                for (int y = y0; y < y0 + bh; y++) for (int x = x0; x < x0 + bw; x++) {
                    int p = px[y * w + x];
                    sum += ((p >> 16 & 255) * 299 + (p >> 8 & 255) * 587 + (p & 255) * 114) / 1000;
                }
                boolean dark = sum / ((long) bw * bh) < 110;
                rec.statuses.add(dark ? 2 : 1);
                if (dark) wrong.add(String.valueOf(q + 1));
            }
            rec.id = st.nextId(); rec.groupId = group; rec.userGuid = card == null ? null : card.userGuid; rec.cardNum = f[1];
            rec.bookId = b.id; rec.chapterCode = ch.code; rec.imgUrl = url; rec.timeCreate = System.currentTimeMillis() / 1000;
            if (keep) st.cardRecords.add(rec);
            lessons.add(m("lesson_index", Integer.parseInt(lc[0]), "qr_code", lc[1], "question", wrong));
        }
        return m("img", url, "card_number", f[1], "card_type", 1, "lesson", lessons);
    }

    /** The caller's records, newest first. */
    private static List<Store.CardRecord> mine(StubServer s, StubServer.Req r) {
        return s.store().cardRecords.stream().filter(x -> r.me().userGuid.equals(x.userGuid))
                .sorted(Comparator.comparingLong((Store.CardRecord x) -> -x.timeCreate).thenComparingInt(x -> -x.id)).collect(Collectors.toList());
    }

    private static List<Object> chapters(Store st, Store.Book b, List<Store.Chapter> list, List<Store.CardRecord> mine) {
        List<Object> out = new ArrayList<>();
        for (Store.Chapter c : list)
            out.add(m("sort", out.size() + 1, "level", c.level, "bookId", Integer.parseInt(b.id), "bookName", b.name, "chapterCode", c.code,
                    "chapterName", c.name, "parentNames", 0, "parentCodes", 0,
                    "isClassWorkData", mine.stream().anyMatch(x -> x.chapterCode.equals(c.code)) ? 1 : 0,
                    "countActualQuestionNum", st.questionsOf(c).size(), "chapterChildren", chapters(st, b, c.children, mine)));
        return out;
    }

    private static Object detail(Store st, Store.CardRecord x, boolean last) {
        Store.Book b = st.book(x.bookId);
        Store.Chapter ch = st.chapter(b, x.chapterCode);
        List<String> qs = st.questionsOf(ch);
        List<Object> dtos = new ArrayList<>();
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            int status = i < x.statuses.size() ? x.statuses.get(i) : 0;
            if (status == 2) wrong.add(qs.get(i));
            dtos.add(m("answer", st.question(qs.get(i)).answer, "questStatus", status, "questionId", qs.get(i), "questionNum", String.valueOf(i + 1)));
        }
        return m("groupId", x.groupId, "answerIsNotNull", 1, "bookId", Integer.parseInt(b.id), "bookName", b.name, "subjectCode", b.subject,
                "subjectName", st.subjectName(b.subject), "chapterCode", ch.code, "chapterName", ch.name, "errorQuestionIds", String.join(",", wrong),
                "errorQuestCount", wrong.size(), "errorRate", String.format(Locale.ROOT, "%.1f", qs.isEmpty() ? 0 : wrong.size() * 100.0 / qs.size()),
                "imgUrl", x.imgUrl, "isLastRecord", last ? 1 : 0, "questAnswerDetailDTOS", dtos, "timeCreate", x.timeCreate, "totalQuestCount", qs.size());
    }
}
