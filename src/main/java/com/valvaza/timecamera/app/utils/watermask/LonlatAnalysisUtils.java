/*
 * Turns a longitude/latitude pair into display strings using a caller-supplied pattern, where each
 * "%" becomes a number and each "&" becomes a hemisphere affix. The lonlat array supplies the
 * pattern, a DMS flag and a language flag. In DMS mode, each absolute coordinate is split into
 * whole degrees, minutes and seconds that fill consecutive placeholders. Otherwise the absolute
 * decimal value fills every placeholder. The returned pair is ordered longitude first, then
 * latitude.
 */
package com.valvaza.timecamera.app.utils.watermask;

public class LonlatAnalysisUtils {
    private static final String PLACEHOLDER = "%";
    private static final String AFFIXES = "&";

    /**
     * lonlat needs at least three entries: the pattern, the DMS flag and the language flag.
     */
    public static String[] parsingLonlat(double longitude, double latitude, String[] lonlat) {
        // 190.0 marks a missing coordinate
        if (longitude == 190.0 || latitude == 190.0)
            return new String[]{"---", "---",};
        String modeStr = lonlat[0];
        String dmsStr = lonlat[1];
        String languageStr = lonlat[2];
        //NSEW，数值取绝对值，南北东西由词缀表示
        boolean isEn = "true".endsWith(languageStr);

        // Any dmsStr other than exactly "true", including null, selects decimal mode.
        boolean isDMS = "true".equals(dmsStr);
        String latAffixes = getLatAffixe(latitude, isEn);
        String lonAffixes = getLonAffixe(longitude, isEn);
        String lat = null, lon = null;
        if (isDMS) {//DMS模式
            int[] d2DmsLat = d2Dms(Math.abs(latitude));
            int[] d2DmsLon = d2Dms(Math.abs(longitude));

            lat = lonlatReplace(modeStr, latAffixes, d2DmsLat);
            lon = lonlatReplace(modeStr, lonAffixes, d2DmsLon);
        } else {//普通模式
            lat = lonlatReplace(modeStr, latAffixes, Math.abs(latitude));
            lon = lonlatReplace(modeStr, lonAffixes, Math.abs(longitude));
        }
        // The order here is longitude then latitude, the reverse of the parameter order.
        String[] latLngStr = new String[]{
                lon, lat,
        };
        return latLngStr;
    }

    private static String lonlatReplace(String mode, String affixe, int... replace) {
        // split("") yields one element per character, so placeholders and affixes must be single
        // characters in the pattern.
        String[] modes = mode.split("");

        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (int i = 0; i < modes.length; i++) {
            if (PLACEHOLDER.equals(modes[i])) {
                // Placeholders consume the values in order. With the three values from d2Dms, a
                // fourth "%" throws ArrayIndexOutOfBoundsException, and values without a matching
                // placeholder are ignored.
                modes[i] = String.valueOf(replace[index]);
                index++;
            } else if (AFFIXES.equals(modes[i])) {
                modes[i] = affixe;
            }
            sb.append(modes[i]);
        }
        return sb.toString();
    }

    private static String lonlatReplace(String mode, String affixe, double replace) {
        String[] modes = mode.split("");

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < modes.length; i++) {
            if (PLACEHOLDER.equals(modes[i])) {
                // Every placeholder gets the same full double text: 116.397 prints as "116.397",
                // and very small values can print in exponent form such as "1.0E-4".
                modes[i] = String.valueOf(replace);
            } else if (AFFIXES.equals(modes[i])) {
                modes[i] = affixe;
            }
            sb.append(modes[i]);
        }
        return sb.toString();
    }

    private static int[] d2Dms(double latLng) {
        // The casts truncate the non-negative input. For 39.9085: degrees are 39; 0.9085*60=54.51
        // gives 54 minutes; (54.51-54)*60=30.6 gives 30 seconds.
        int du = (int) latLng;
        int fen = (int) ((latLng - (int) latLng) * 60);
        int miao = (int) (((latLng - du) * 60 - fen) * 60);
        return new int[]{du, fen, miao};
    }

    private static String getLatAffixe(double latitude, boolean isEn) {
        String affixes;//N, S北纬
        // Zero is not positive, so a coordinate of exactly 0 takes the else branch.
        if (latitude > 0) {
            affixes = isEn ? "北纬" : "N";
        } else {
            affixes = isEn ? "南纬" : "S";
        }
        return affixes;
    }

    private static String getLonAffixe(double longitude, boolean isEn) {
        String affixes;//E, W东经
        if (longitude > 0) {
            affixes = isEn ? "东经" : "E";
        } else {
            affixes = isEn ? "西经" : "W";
        }
        return affixes;
    }
}
