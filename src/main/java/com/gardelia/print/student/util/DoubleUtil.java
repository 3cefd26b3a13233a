package com.gardelia.print.student.util;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * 用于处理double与float的浮点数操作
 */
public class DoubleUtil implements Serializable {


    /**
     * 默认除法运算精度
     */
    private static final Integer DEF_DIV_SCALE = 3;

    /**
     * 提供（相对）精确的加法运算
     *
     * @param augend 被加数
     * @param addend 加数
     * @return 两个参数的和
     */
    public static Double add(Double augend, Double addend) {

        // Going through Double.toString builds the decimal from the shortest printed form, so 0.1
        // + 0.2 gives 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(augend));
        BigDecimal b2 = new BigDecimal(Double.toString(addend));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param minuend    被减数
     * @param subtrahend 减数
     * @return 两个参数的差
     */
    public static double sub(Double minuend, Double subtrahend) {

        BigDecimal b1 = new BigDecimal(Double.toString(minuend));
        BigDecimal b2 = new BigDecimal(Double.toString(subtrahend));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @return 两个参数的积
     */
    public static Double mul(Double multiplicand, Double multiplier) {

        BigDecimal b1 = new BigDecimal(Double.toString(multiplicand));
        BigDecimal b2 = new BigDecimal(Double.toString(multiplier));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算, 当发生除不尽的情况时,保留3位小数, 以后的数字四舍五入.
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 两个参数的商
     */
    public static Double divide(Double dividend, Double divisor) {

        // Rounds half up to 3 decimals, e.g. 2 / 3 = 0.667.
        return divide(dividend, divisor, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后scale位，以后的数字四舍五入。
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divide(Double dividend, Double divisor, Integer scale) {

        // A negative scale is rejected before any division; a zero divisor still throws
        // ArithmeticException from BigDecimal.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));
        //四舍五入模式
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后scale位，以后的数字五舍六入(HALF_DOWN)
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @param scale    表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divideDown(Double dividend, Double divisor, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));
        //五舍六入
        return b1.divide(b2, scale, RoundingMode.HALF_DOWN).doubleValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale is only a way to round, e.g. 2.345 at scale 2 gives
        // 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Empty input and the literal text "null" both yield 0; any other non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(v) && !"null".equals(v)) {
            BigDecimal b = new BigDecimal(v);

            BigDecimal one = new BigDecimal("1");
            return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return 0;
    }

    // 设置小数位 返回String 格式

    /**
     * @param v     需要设置小数位的数字
     * @param scale 小数点后保留几位
     * @return String
     */
    public static String scaleForString(String v, int scale) {
        // Builds a pattern with exactly scale zeros after the point, e.g. scale 2 gives "0.00";
        // scale 0 or less gives "0" with no decimals.
        String a = "0";
        if (scale > 0) {
            a = "0" + ".";
            for (int i = 0; i < scale; i++) {
                a += "0";
            }
        }
        if (TextUtils.isEmpty(v) || "null".equals(v)) {
            v = "0";
        }
        // Text that does not parse is logged and formatted as 0.
        double f = 0;
        try {
            f = Double.parseDouble(v);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // DecimalFormat rounds HALF_EVEN by default, so "2.345" at scale 2 becomes "2.34".
        DecimalFormat decimalFormat = new DecimalFormat(a);
        return decimalFormat.format(f);
    }


    // 设置小数位 返回String 格式，超出位数直接舍去

    /**
     * @param v     需要设置小数位的数字
     * @param scale 小数点后保留几位
     * @return String
     */
    public static String scaleForString(double v, int scale) {
        String a = "0";
        if (scale > 0) {
            a = "0" + ".";
            for (int i = 0; i < scale; i++) {
                a += "0";
            }
        }

        DecimalFormat decimalFormat = new DecimalFormat(a);
        // Extra digits are cut off, e.g. 2.349 at scale 2 gives "2.34", and -2.349 gives "-2.34".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        CLgUtil.d("原值 " + v);
        CLgUtil.d("2位小数 " + decimalFormat.format(v));
        return decimalFormat.format(v);
    }



    // 设置小数位 返回Double 格式

    /**
     * @param v     需要设置小数位的数字
     * @param scale 小数点后保留几位
     * @return Double
     */
    public static double scaleForDouble(double v, int scale) {

        double d = 0;

        try {
            // The text is parsed back in the same default locale it was formatted in.
            d = new DecimalFormat().parse(scaleForString(v, scale)).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static double scaleForDouble(String v, int scale) {

        double d = 0;

        try {
            d = new DecimalFormat().parse(scaleForString(v, scale)).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * Same as round(double, int) but lets the caller pick how ties and extra digits are resolved.
     */
    public static double round(double v, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, roundingMode).doubleValue();
    }
}
