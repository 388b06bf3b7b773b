/*
 * Reads reward-video cache files, stored as shared-preferences XML under the app's data directory.
 * Their material_data JSON becomes a small record with name, icon and pkgName. It also keeps two
 * static string maps with lookup and shuffled-key helpers. loadRewardCache parses one file chosen
 * by index, while logCachedRewardFiles walks all recent matching files and builds tip strings.
 * Both parsers skip played entries and close their stream through closeQuietly in finally.
 */
package ad.reward;

import android.util.Xml;

import fun.zhengjing.sdk.NativeAdManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RewardVideoCache {
    public static final HashMap<String, String> firstMap = new AdUnitIdMap();
    public static final HashMap<String, String> secondMap = new SplashAdUnitIdMap();

    /**
     * firstMap is checked first, so a key in both maps returns firstMap's value, and a key in
     * neither returns null. Because containsKey picks the branch, a key mapped to null in firstMap
     * returns null without consulting secondMap.
     */
    public static String lookupValue(String input) {
        String output = null;
        if (firstMap.containsKey(input)) {
            output = firstMap.get(input);
        } else if (secondMap.containsKey(input)) {
            output = secondMap.get(input);
        }
        return output;
    }

    /**
     * Reads <dataDir>/shared_prefs/sp_reward_video_cache_<index>.xml, so index "2" reads
     * sp_reward_video_cache_2.xml. Returns null if the file is absent, the entry was played, or
     * name, icon or package name ends up empty.
     */
    public static JSONObject loadRewardCache(String index) {
        FileInputStream fis = null;
        try {
            String dataPath = NativeAdManager.appContext.getApplicationInfo().dataDir;
            dataPath += "/shared_prefs";
            String filePath = dataPath + "/sp_reward_video_cache_" + index + ".xml";
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(file);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fis, "utf-8");
            int eventType = parser.getEventType();
            boolean playState = false;
            String materialData = null;
            // Every start tag except map is read as a name/value pair. has_played comes from the
            // value attribute and material_data from the element text, as shared-preferences XML
            // stores booleans and strings. nextText moves to the element's end tag and throws if
            // the element holds child tags; that ends the read with null.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    if (!"map".equalsIgnoreCase(tagName)) {
                        String dataName = parser.getAttributeValue(null, "name");
                        String dataValue = parser.getAttributeValue(null, "value");
                        String text = parser.nextText();
                        if ("has_played".equalsIgnoreCase(dataName)) {
                            playState = "true".equalsIgnoreCase(dataValue);
                        } else if ("create_time".equalsIgnoreCase(dataName)) {
                            // the creation time is not used
                        } else if ("material_data".equalsIgnoreCase(dataName)) {
                            materialData = text;
                        }
                    }
                }
                eventType = parser.next();
            }
            // A played entry or absent material returns null before any JSON parsing. If the file
            // repeats has_played, the last one seen wins.
            if (playState || materialData == null || materialData.isEmpty()) {
                return null;
            }
            JSONObject material = new JSONObject(materialData);
            String sourceName = material.optString("source");
            String iconUrl = null;
            JSONObject iconObject = material.optJSONObject("icon");
            if (iconObject != null) {
                iconUrl = iconObject.optString("url");
            }
            JSONObject appObject = material.optJSONObject("app_manage");
            String appName = null;
            if (appObject != null) {
                appName = appObject.optString("app_name");
            }
            // When app_manage has no app_name, source stands in. For example,
            // {"source":"S","icon":{"url":"u"},"app_manage":{"package_name":"p"}} yields name "S",
            // icon "u", pkgName "p".
            if (sourceName == null || sourceName.isEmpty()) {
                sourceName = null;
            }
            if (appName == null || appName.isEmpty()) {
                appName = sourceName;
            }
            String appPkgName = null;
            if (appObject != null) {
                appPkgName = appObject.optString("package_name");
            }
            // All three output fields must be non-empty. A missing icon object leaves iconUrl
            // null, so the method returns null even when name and package are present.
            if (appName == null || appName.isEmpty() || iconUrl == null || iconUrl.isEmpty() || appPkgName == null || appPkgName.isEmpty()) {
                return null;
            }
            JSONObject entry = new JSONObject();
            entry.put("name", appName);
            entry.put("icon", iconUrl);
            entry.put("pkgName", appPkgName);
            return entry;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(fis);
        }
    }

    /**
     * Scans shared_prefs for regular files whose names start with sp_reward_video_cache. listFiles
     * returns null when the directory is missing or unreadable, which ends the method early.
     * Nothing is returned; results stay in local strings.
     */
    public static void logCachedRewardFiles() {
        FileInputStream fis = null;
        try {
            String dataPath = NativeAdManager.appContext.getApplicationInfo().dataDir;
            dataPath += "/shared_prefs";
            File filePath = new File(dataPath);
            File[] subFiles = filePath.listFiles();
            if (subFiles == null) {
                return;
            }
            for (File sf : subFiles) {
                String fileName = sf.getName();
                if (sf.isDirectory() || !fileName.startsWith("sp_reward_video_cache")) {
                    continue;
                }
                // only recently modified cache files are inspected
                long ms = Math.abs(System.currentTimeMillis() - sf.lastModified());
                // Age is an absolute difference, so a file stamped in the future also counts as
                // recent. 300000000 ms is about 83.3 hours, so a file modified 96 hours ago is
                // skipped.
                if (ms < 300000000) {
                    String logInfo = "Sub Files: " + sf.getAbsolutePath() + " Date: " + sf.lastModified();
                } else {
                    continue;
                }
                // Each file's stream is closed before the next is opened; finally closes the last.
                closeQuietly(fis);
                fis = new FileInputStream(sf);
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "utf-8");
                int eventType = parser.getEventType();
                boolean playState = false;
                String materialData = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        String tagName = parser.getName();
                        if (!"map".equalsIgnoreCase(tagName)) {
                            String dataName = parser.getAttributeValue(null, "name");
                            String dataValue = parser.getAttributeValue(null, "value");
                            String text = parser.nextText();
                            if ("has_played".equalsIgnoreCase(dataName)) {
                                playState = "true".equalsIgnoreCase(dataValue);
                            } else if ("create_time".equalsIgnoreCase(dataName)) {
                                // the creation time is not used
                            } else if ("material_data".equalsIgnoreCase(dataName)) {
                                materialData = text;
                            }
                        }
                    }
                    eventType = parser.next();
                }
                if (playState || materialData == null || materialData.isEmpty()) {
                    continue;
                }
                // The catches sit outside the loop, so a JSON or XML error in one file stops the
                // scan and later files are never examined.
                JSONObject material = new JSONObject(materialData);
                String sourceName = material.optString("source");
                String iconUrl = null;
                JSONObject iconObject = material.optJSONObject("icon");
                if (iconObject != null) {
                    iconUrl = iconObject.optString("url");
                }
                JSONObject appObject = material.optJSONObject("app_manage");
                String appName = null;
                if (appObject != null) {
                    appName = appObject.optString("app_name");
                }
                if (sourceName == null || sourceName.isEmpty()) {
                    sourceName = null;
                }
                // Unlike loadRewardCache, this loop requires neither an icon nor a package name. A
                // null appName or iconUrl simply becomes the text "null" in the tip strings.
                if (appName == null || appName.isEmpty()) {
                    appName = sourceName;
                }

                String tip = "下一个激励视频App: " + appName;
                String tip2 = "下一个激励视频App图标: " + iconUrl;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fis);
        }
    }

    /**
     * Prints and swallows close failures, so the finally blocks never throw over a value already
     * being returned.
     */
    private static void closeQuietly(FileInputStream fis) {
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearGdtDatabase() {
        String dataDir = NativeAdManager.appContext.getApplicationInfo().dataDir;
        String dbPath = dataDir + "/files/gdt_database/";
        String dbName = "GDTSDK.db";
        String logTip = dbPath + dbName;
    }

    /**
     * Copies the keys into a new list before shuffling, so secondMap itself is untouched and each
     * call gets its own random order. An empty map gives an empty list.
     */
    public static List<String> shuffledSecondKeys() {
        List<String> keys = new ArrayList<>();
        keys.addAll(secondMap.keySet());
        Collections.shuffle(keys);
        return keys;
    }

    /**
     * Same as above for firstMap's keys.
     */
    public static List<String> shuffledFirstKeys() {
        List<String> keys = new ArrayList<>();
        keys.addAll(firstMap.keySet());
        Collections.shuffle(keys);
        return keys;
    }
}
