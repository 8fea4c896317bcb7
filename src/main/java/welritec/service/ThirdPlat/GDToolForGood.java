/*
 * Builds a signing string from a public key and a JSON object. It starts with "publicKey=<key>&"
 * and appends key=value& for each top-level key in ascending key order, then drops the final
 * ampersand. Only Integer, Long, String, Double, Float and Boolean values are appended. Keys
 * holding any other value, such as nested objects, arrays or JSON null, are skipped without a
 * marker. The result is logged through GDLog.encryptLog and then returned.
 */
package welritec.service.ThirdPlat;

import android.util.Log;

import welritec.base.tool.GDTool;
import welritec.service.log.GDLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class GDToolForGood extends GDTool {

    /**
     * 对订单和玩家信息进行排序
     */
    public static String sortDataJson( String publicKey, JSONObject json) {
        String sign = "publicKey=" + publicKey + "&";
        List<String> signList = new ArrayList<String>();
        Iterator<String> it = json.keys();

        while (it.hasNext()) {
            String key = it.next();
            signList.add(key);
        }

        // Keys sort in String natural order, so uppercase letters come before lowercase and "b10"
        // comes before "b2".
        Collections.sort(signList);
        for (int i = 0; i < signList.size(); i++) {
            String key = signList.get(i);
            try {
                Object param = json.get(key);
                if (param instanceof Integer) {
                    int value = (Integer) param;
                    sign += key + "=" + value + "&";
                } else if (param instanceof Long) {
                    long value = (Long) param;
                    sign += key + "=" + value + "&";
                } else if (param instanceof String) {
                    String value = String.valueOf(param);
                    sign += key + "=" + value + "&";
                } else if (param instanceof Double) {
                    double value = (Double) param;
                    sign += key + "=" + value + "&";
                } else if (param instanceof Float) {
                    float value = (Float) param;
                    sign += key + "=" + value + "&";
                } else if (param instanceof Boolean) {
                    boolean value = (Boolean) param;
                    sign += key + "=" + value + "&";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The string always holds at least the "publicKey=...&" prefix, so the cut never goes out
        // of range. For example, key "k" with {"b":2,"a":"x"} gives "publicKey=k&a=x&b=2".
        sign = sign.substring(0, sign.length() - 1);
        Log.d("TAG", "SIGN = " + GDLog.encryptLog(sign));
        return sign;
    }
}
