/*
 * Holds int resource identifiers as public static final constants, grouped by resource kind in
 * nested classes, plus styleable arrays with matching index constants. Nothing here runs logic:
 * callers read the constants directly. Because they are compile-time constants, javac copies each
 * value into the calling class, so changing a value here only reaches callers after they are
 * recompiled. The outer class and every nested class have private constructors, so none is ever
 * instantiated. Several styleable arrays reuse values that also appear as attr constants, which
 * ties those two groups together.
 */
package com.wm.weather.accuapi;

/**
 * Final and with a private constructor below, so it serves only as a namespace for the nested
 * constant classes.
 */
public final class R2 {

    private R2() {
    }

    /**
     * Attribute identifiers. Many of these values recur inside the styleable arrays: for example,
     * attrResM and attrResT are exactly the two entries of styleableSetB. Editing one here without
     * the matching array entry leaves them out of step.
     */
    public static final class attr {
        public static final int attrResA = 2130968663;
        /**
         * attrResB is the only attr constant whose value appears in none of the styleable arrays
         * below.
         */
        public static final int attrResB = 2130968978;
        public static final int attrResC = 2130969208;
        public static final int attrResD = 2130969210;
        public static final int attrResE = 2130969211;
        public static final int attrResF = 2130969212;
        public static final int attrResG = 2130969213;
        public static final int attrResH = 2130969214;
        public static final int attrResI = 2130969215;
        public static final int attrResJ = 2130969217;
        public static final int attrResK = 2130969218;
        public static final int attrResL = 2130969219;
        public static final int attrResM = 2130969321;
        public static final int attrResN = 2130969336;
        public static final int attrResO = 2130969337;
        public static final int attrResP = 2130969338;
        public static final int attrResQ = 2130969383;
        public static final int attrResR = 2130969392;
        public static final int attrResS = 2130969393;
        public static final int attrResT = 2130969777;
        public static final int attrResU = 2130969960;

        private attr() {
        }
    }

    /**
     * Dimension identifiers come in two runs of consecutive values with a large gap between them,
     * and dimenResK to dimenResL skips 2131166016. An id therefore cannot be derived from a
     * neighbour by adding an offset and must be referenced by name.
     */
    public static final class dimen {
        public static final int dimenResA = 2131165332;
        public static final int dimenResB = 2131165333;
        public static final int dimenResC = 2131165334;
        public static final int dimenResD = 2131165335;
        public static final int dimenResE = 2131165336;
        public static final int dimenResF = 2131165337;
        public static final int dimenResG = 2131165338;
        public static final int dimenResH = 2131166012;
        public static final int dimenResI = 2131166013;
        public static final int dimenResJ = 2131166014;
        public static final int dimenResK = 2131166015;
        public static final int dimenResL = 2131166017;
        public static final int dimenResM = 2131166018;
        public static final int dimenResN = 2131166019;
        public static final int dimenResO = 2131166020;
        public static final int dimenResP = 2131166021;
        public static final int dimenResQ = 2131166022;
        public static final int dimenResR = 2131166023;
        public static final int dimenResS = 2131166024;
        public static final int dimenResT = 2131166025;
        public static final int dimenResU = 2131166026;
        public static final int dimenResV = 2131166027;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int mipmapResA = 2131558732;
        public static final int mipmapResB = 2131558733;
        public static final int mipmapResC = 2131558747;
        public static final int mipmapResD = 2131558748;
        public static final int mipmapResE = 2131558752;
        public static final int mipmapResF = 2131558753;

        private mipmap() {
        }
    }

    /**
     * A single string identifier, which still gets its own private constructor like every other
     * group.
     */
    public static final class string {
        public static final int stringResA = 2131952229;

        private string() {
        }
    }

    public static final class style {
        public static final int styleResA = 2132017666;
        public static final int styleResB = 2132017667;
        public static final int styleResC = 2132017669;
        public static final int styleResD = 2132017672;
        public static final int styleResE = 2132017674;
        public static final int styleResF = 2132018033;
        public static final int styleResG = 2132018034;
        public static final int styleResH = 2132018333;

        private style() {
        }
    }

    /**
     * View identifiers whose values rise steadily from idResA to idResZ. The idResCap names
     * continue the alphabet after idResZ with larger values still, so the class is ordered by
     * value as well as by name.
     */
    public static final class id {
        public static final int idResA = 2131361848;
        public static final int idResB = 2131361850;
        public static final int idResC = 2131361851;
        public static final int idResD = 2131361858;
        public static final int idResE = 2131361859;
        public static final int idResF = 2131361956;
        public static final int idResG = 2131361973;
        public static final int idResH = 2131361976;
        public static final int idResI = 2131362053;
        public static final int idResJ = 2131362137;
        public static final int idResK = 2131362177;
        public static final int idResL = 2131362211;
        public static final int idResM = 2131362224;
        public static final int idResN = 2131362295;
        public static final int idResO = 2131362301;
        public static final int idResP = 2131362352;
        public static final int idResQ = 2131362360;
        public static final int idResR = 2131362361;
        public static final int idResS = 2131362756;
        public static final int idResT = 2131362757;
        public static final int idResU = 2131362758;
        public static final int idResV = 2131362760;
        public static final int idResW = 2131362761;
        public static final int idResX = 2131362822;
        public static final int idResY = 2131362824;
        public static final int idResZ = 2131362825;

        public static final int idResCapA = 2131362930;
        public static final int idResCapB = 2131362965;
        public static final int idResCapC = 2131362966;
        public static final int idResCapD = 2131362967;
        public static final int idResCapE = 2131362973;
        public static final int idResCapF = 2131362974;
        public static final int idResCapG = 2131362998;
        public static final int idResCapH = 2131362999;
        public static final int idResCapI = 2131363004;

        private id() {
        }
    }

    /**
     * Each int[] lists its values in ascending order, and each styleableIdx constant gives the
     * position of one entry in the array with the same letter. For example,
     * styleableSetC[styleableIdxC3] is 2130969338, the same value as attrResP. Reordering an array
     * without renumbering its index constants makes every lookup read the wrong entry.
     */
    public static final class styleable {
        /**
         * The last two entries are attrResA and 2130969322, which has no attr constant of its own
         * here. The first entry, 16843173, is also the first entry of styleableSetG.
         */
        public static final int[] styleableSetA = {16843173, 16843551, 16844359, 2130968663, 2130969322};
        public static final int styleableIdxA0 = 0;
        public static final int styleableIdxA1 = 1;
        public static final int styleableIdxA2 = 2;
        public static final int styleableIdxA3 = 3;
        public static final int styleableIdxA4 = 4;

        /**
         * Holds exactly attrResM and attrResT, read through styleableIdxB0 and styleableIdxB1.
         */
        public static final int[] styleableSetB = {2130969321, 2130969777};
        public static final int styleableIdxB0 = 0;
        public static final int styleableIdxB1 = 1;

        /**
         * After the first entry, positions 1 to 6 hold attrResN, attrResO, attrResP, attrResQ,
         * attrResR and attrResS in that order.
         */
        public static final int[] styleableSetC = {16842931, 2130969336, 2130969337, 2130969338, 2130969383, 2130969392, 2130969393};
        public static final int styleableIdxC0 = 0;
        public static final int styleableIdxC1 = 1;
        public static final int styleableIdxC2 = 2;
        public static final int styleableIdxC3 = 3;
        public static final int styleableIdxC4 = 4;
        public static final int styleableIdxC5 = 5;
        public static final int styleableIdxC6 = 6;

        /**
         * Positions 0 to 5 match attrResD through attrResI. The last value, 2130969216, has no
         * attr constant here, so styleableIdxD6 is the only named way to reach it.
         */
        public static final int[] styleableSetD = {2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216};
        public static final int styleableIdxD0 = 0;
        public static final int styleableIdxD1 = 1;
        public static final int styleableIdxD2 = 2;
        public static final int styleableIdxD3 = 3;
        public static final int styleableIdxD4 = 4;
        public static final int styleableIdxD5 = 5;
        public static final int styleableIdxD6 = 6;

        /**
         * Five values smaller than every attr constant come first, then attrResC, attrResJ,
         * attrResK, attrResL and attrResU at indices 5 to 9.
         */
        public static final int[] styleableSetE = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969208, 2130969217, 2130969218, 2130969219, 2130969960};
        public static final int styleableIdxE0 = 0;
        public static final int styleableIdxE1 = 1;
        public static final int styleableIdxE2 = 2;
        public static final int styleableIdxE3 = 3;
        public static final int styleableIdxE4 = 4;
        public static final int styleableIdxE5 = 5;
        public static final int styleableIdxE6 = 6;
        public static final int styleableIdxE7 = 7;
        public static final int styleableIdxE8 = 8;
        public static final int styleableIdxE9 = 9;

        /**
         * The largest set, with twelve entries, none of which matches an attr constant.
         * styleableIdxF0 to styleableIdxF11 cover every position.
         */
        public static final int[] styleableSetF = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int styleableIdxF0 = 0;
        public static final int styleableIdxF1 = 1;
        public static final int styleableIdxF2 = 2;
        public static final int styleableIdxF3 = 3;
        public static final int styleableIdxF4 = 4;
        public static final int styleableIdxF5 = 5;
        public static final int styleableIdxF6 = 6;
        public static final int styleableIdxF7 = 7;
        public static final int styleableIdxF8 = 8;
        public static final int styleableIdxF9 = 9;
        public static final int styleableIdxF10 = 10;
        public static final int styleableIdxF11 = 11;

        /**
         * Shares its first value with styleableSetA, so styleableSetG[styleableIdxG0] and
         * styleableSetA[styleableIdxA0] hold the same number.
         */
        public static final int[] styleableSetG = { 16843173, 16844052 };
        public static final int styleableIdxG0 = 0;
        public static final int styleableIdxG1 = 1;

        private styleable() {
        }
    }

    public static final class color {
        public static final int colorResA = 2131100545;
        public static final int colorResB = 2131100546;
        public static final int colorResC = 2131100561;
        public static final int colorResD = 2131100564;

        private color() {
        }
    }

    /**
     * drawableResA through drawableResK are consecutive values, while drawableResL stands apart
     * after a gap.
     */
    public static final class drawable {
        public static final int drawableResA = 2131231529;
        public static final int drawableResB = 2131231530;
        public static final int drawableResC = 2131231531;
        public static final int drawableResD = 2131231532;
        public static final int drawableResE = 2131231533;
        public static final int drawableResF = 2131231534;
        public static final int drawableResG = 2131231535;
        public static final int drawableResH = 2131231536;
        public static final int drawableResI = 2131231537;
        public static final int drawableResJ = 2131231538;
        public static final int drawableResK = 2131231539;
        public static final int drawableResL = 2131231549;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int layoutResA = 2131427397;

        private layout() {
        }
    }

}
