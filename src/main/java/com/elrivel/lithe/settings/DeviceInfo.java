/*
 * Works out which vendor ROM the device runs, and its version, and reads Android system
 * properties. getRomInfo lowercases Build.BRAND and Build.MANUFACTURER and tests them against a
 * series of key arrays in a fixed order. The first match sets the ROM name and a version string in
 * the static cachedRom, which the isRom checks reuse. Versions come from getPropValue, which tries
 * these sources in order: a shell property read, a properties file under the system root
 * directory, a reflective call on API levels below 28, and finally the lowercased Build.DISPLAY or
 * unknownValue.
 */
package com.elrivel.lithe.settings;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public final class DeviceInfo {

    /**
     * Placeholder returned when brand, manufacturer or a property value is empty or cannot be
     * read; getPropValue also treats a property equal to it as missing.
     */
    public static final String unknownValue = StringLookup.a("");

    /**
     * Property keys that getRomInfo passes to getPropValue, one for each of the first nine matched
     * arrays in branch order: primaryProp with romKeysL, secondaryProp with romKeysM, thirdProp
     * with romKeysN, and so on to ninthProp with romKeysT.
     */
    public static final String sixthProp = StringLookup.a("");
    public static final String primaryProp = StringLookup.a("");

    public static final String fifthProp = StringLookup.a("");
    public static final String ninthProp = StringLookup.a("");
    public static final String eighthProp = StringLookup.a("");
    public static final String fourthProp = StringLookup.a("");
    public static final String secondaryProp = StringLookup.a("");
    public static final String thirdProp = StringLookup.a("");
    public static final String seventhProp = StringLookup.a("");


    /**
     * Match keys for ROM detection, where any entry of an array can match. Element 0 is also
     * stored as the ROM name on a match, so it must equal the value the matching isRom check
     * compares against.
     */
    public static final String[] romKeysK = new String[]{StringLookup.a("")};
    public static final String[] romKeysL = new String[]{StringLookup.a("")};
    public static final String[] romKeysM = new String[]{StringLookup.a("")};
    public static final String[] romKeysN = new String[]{StringLookup.a("")};
    public static final String[] romKeysO = new String[]{StringLookup.a("")};
    public static final String[] romKeysP = new String[]{StringLookup.a(""), StringLookup.a("")};
    public static final String[] romKeysQ = new String[]{StringLookup.a(""), StringLookup.a("")};
    public static final String[] romKeysR = new String[]{StringLookup.a("")};
    public static final String[] romKeysS = new String[]{StringLookup.a("")};
    public static final String[] romKeysT = new String[]{StringLookup.a("")};
    public static final String[] romKeysU = new String[]{StringLookup.a(""), StringLookup.a("")};
    public static final String[] romKeysV = new String[]{StringLookup.a(""), StringLookup.a("")};
    public static final String[] romKeysW = new String[]{StringLookup.a("")};
    public static final String[] romKeysX = new String[]{StringLookup.a("")};
    public static final String[] romKeysY = new String[]{StringLookup.a("")};
    public static final String[] romKeysZ = new String[]{StringLookup.a("")};
    public static final String[] romKeysA = new String[]{StringLookup.a("")};
    public static final String[] romKeysB = new String[]{StringLookup.a("")};
    public static final String[] romKeysC = new String[]{StringLookup.a("")};
    public static final String[] romKeysD = new String[]{StringLookup.a(""), StringLookup.a("")};
    public static final String[] romKeysE = new String[]{StringLookup.a("")};

    /**
     * Filled lazily by getRomInfo and never cleared; once it is non-null, every later getRomInfo
     * and isRom call returns the stored result without detecting again.
     */
    public static RomInfo cachedRom = null;

    /**
     * Any throwable while reading Build.BRAND, or an empty brand, yields unknownValue, so callers
     * get a non-empty string whenever unknownValue is non-empty.
     */
    public static String getBrand() {
        String brand;
        try {
            brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                brand = brand.toLowerCase();
            } else {
                brand = unknownValue;
            }
        } catch (Throwable e) {
            brand = unknownValue;
        }
        return brand;
    }

    public static String getDisplayVersion() {
        return Build.DISPLAY;
    }

    /**
     * Reads one fixed key through getSystemProperty with a fixed default.
     */
    public static String getSystemProp() {
        return getSystemProperty(StringLookup.a(""), StringLookup.a(""));
    }

    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                manufacturer = manufacturer.toLowerCase();
            } else {
                manufacturer = unknownValue;
            }
            return manufacturer;
        } catch (Throwable e) {
            return unknownValue;
        }
    }

    /**
     * Calls a one-String method found by reflection on a class loaded by name. An empty result or
     * any throwable, which is printed, yields defaultValue, so a null default can come back as
     * null.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value;
        try {
            Class<?> clz = Class.forName(StringLookup.a(""));
            Class[] argsType = new Class[]{String.class};
            String[] args = new String[]{key};
            Method method = clz.getDeclaredMethod(StringLookup.a(""), argsType);
            value = (String) method.invoke(clz, args);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    /**
     * Branch order is the priority: the earliest array with a key found in either the brand or the
     * manufacturer wins, even if later arrays would also match.
     */
    public static RomInfo getRomInfo() {
        if (cachedRom != null) {
            return cachedRom;
        }
        // The cached object is assigned before its name and version are set, so the early return
        // above sees it on every later call.
        cachedRom = new RomInfo();
        String brand = DeviceInfo.getBrand();
        String manufacturer = DeviceInfo.getManufacturer();
        if (containsAny(brand, manufacturer, romKeysL)) {
            RomInfo.setName(cachedRom, romKeysL[0]);
            String versionProp = getPropValue(primaryProp);
            // Only the second field after splitting is kept. With a single field the whole
            // property value is used instead, so a value without the separator becomes the version
            // unchanged.
            String[] versionArr = versionProp.split(StringLookup.a(""));
            if (versionArr.length > 1) {
                RomInfo.setVersion(cachedRom, versionArr[1]);
            } else {
                RomInfo.setVersion(cachedRom, versionProp);
            }
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysM)) {
            RomInfo.setName(cachedRom, romKeysM[0]);
            RomInfo.setVersion(cachedRom, getPropValue(secondaryProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysN)) {
            RomInfo.setName(cachedRom, romKeysN[0]);
            RomInfo.setVersion(cachedRom, getPropValue(thirdProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysO)) {
            RomInfo.setName(cachedRom, romKeysO[0]);
            RomInfo.setVersion(cachedRom, getPropValue(fourthProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysP)) {
            RomInfo.setName(cachedRom, romKeysP[0]);
            RomInfo.setVersion(cachedRom, getPropValue(fifthProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysQ)) {
            RomInfo.setName(cachedRom, romKeysQ[0]);
            RomInfo.setVersion(cachedRom, getPropValue(sixthProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysR)) {
            RomInfo.setName(cachedRom, romKeysR[0]);
            RomInfo.setVersion(cachedRom, getPropValue(seventhProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysS)) {
            RomInfo.setName(cachedRom, romKeysS[0]);
            RomInfo.setVersion(cachedRom, getPropValue(eighthProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysT)) {
            RomInfo.setName(cachedRom, romKeysT[0]);
            RomInfo.setVersion(cachedRom, getPropValue(ninthProp));
            return cachedRom;
        } else if (containsAny(brand, manufacturer, romKeysU)) {
            // The arrays from here on only set a name; their version is read below with an empty
            // key, which skips property lookup and uses the lowercased Build.DISPLAY.
            RomInfo.setName(cachedRom, romKeysU[0]);
        } else if (containsAny(brand, manufacturer, romKeysV)) {
            RomInfo.setName(cachedRom, romKeysV[0]);
        } else if (containsAny(brand, manufacturer, romKeysW)) {
            RomInfo.setName(cachedRom, romKeysW[0]);
        } else if (containsAny(brand, manufacturer, romKeysX)) {
            RomInfo.setName(cachedRom, romKeysX[0]);
        } else if (containsAny(brand, manufacturer, romKeysY)) {
            RomInfo.setName(cachedRom, romKeysY[0]);
        } else if (containsAny(brand, manufacturer, romKeysZ)) {
            RomInfo.setName(cachedRom, romKeysZ[0]);
        } else if (containsAny(brand, manufacturer, romKeysA)) {
            RomInfo.setName(cachedRom, romKeysA[0]);
        } else if (containsAny(brand, manufacturer, romKeysB)) {
            RomInfo.setName(cachedRom, romKeysB[0]);
        } else if (containsAny(brand, manufacturer, romKeysC)) {
            RomInfo.setName(cachedRom, romKeysC[0]);
        } else if (containsAny(brand, manufacturer, romKeysD)) {
            RomInfo.setName(cachedRom, romKeysD[0]);
        } else if (containsAny(brand, manufacturer, romKeysE)) {
            RomInfo.setName(cachedRom, romKeysE[0]);
        } else {
            // With no match, the lowercased manufacturer, or unknownValue, becomes the ROM name.
            RomInfo.setName(cachedRom, manufacturer);
        }
        RomInfo.setVersion(cachedRom, getPropValue(""));
        return cachedRom;
    }

    /**
     * Never returns null or an empty string. A missing, empty or unknownValue property falls back
     * to the lowercased Build.DISPLAY, and if that is also empty or throws, the result is
     * unknownValue. Example: getPropValue("") with a blank display gives unknownValue.
     */
    public static String getPropValue(String key) {
        String display = "";
        if (!TextUtils.isEmpty(key)) {
            display = getPropOrFallback(key);
        }
        if (TextUtils.isEmpty(display) || display.equals(unknownValue)) {
            try {
                display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    display = display.toLowerCase();
                }
            } catch (Throwable t) {

            }
        }
        if (TextUtils.isEmpty(display)) {
            display = unknownValue;
        }
        return display;
    }

    /**
     * Stops at the first non-empty source. The reflective reader is tried only when the file gives
     * nothing and SDK_INT is below 28, so on newer devices the result may be empty.
     */
    public static String getPropOrFallback(String key) {
        String propValue = readPropShell(key);
        if (!TextUtils.isEmpty(propValue)) {
            return propValue;
        }
        String filePropValue = readBuildFileProp(key);
        if (TextUtils.isEmpty(filePropValue) && Build.VERSION.SDK_INT < 28) {
            filePropValue = readPropReflective(key);
        }
        return filePropValue;
    }

    /**
     * Invokes a two-String method with the key and an empty default. Any exception leaves the
     * result as the empty string.
     */
    public static String readPropReflective(String key) {
        String info = "";
        try {
            Class<?> clz = Class.forName(StringLookup.a(""));
            Method getMethod = clz.getMethod(StringLookup.a(""), String.class, String.class);
            info = (String) getMethod.invoke(clz, key, "");
        } catch (Exception e) {
        }
        return info;
    }

    /**
     * Runs a command made of a fixed prefix followed by the key and returns only the first line of
     * its standard output. That is null when there is no output, and the empty string on an
     * IOException.
     */
    public static String readPropShell(String key) {
        BufferedReader bufferedReader = null;
        String propValue = "";
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(StringLookup.a("") + key);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            propValue = bufferedReader.readLine();
        } catch (IOException ignored) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return propValue;
    }

    public static String readBuildFileProp(String key) {
        try {
            Properties properties = new Properties();
            // Any failure, such as a missing or unreadable file or a malformed load, is caught and
            // returns the empty string.
            File propFile = new File(Environment.getRootDirectory(), StringLookup.a(""));
            FileInputStream stream = new FileInputStream(propFile);
            properties.load(stream);
            return properties.getProperty(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns true only when the value splits into at least two fields and the first parses to 4
     * or more. A first field of "5" followed by another field gives true, while a single field
     * gives false whatever its value. A non-numeric first field throws NumberFormatException to
     * the caller.
     */
    public static boolean isHighVersion() {
        String kernel = readPropReflective(StringLookup.a(""));
        if (!TextUtils.isEmpty(kernel)) {
            String[] kernelVersion = kernel.split(StringLookup.a(""));
            if (kernelVersion != null && kernelVersion.length > 1) {
                if (!TextUtils.isEmpty(kernelVersion[0])) {
                    int v = Integer.parseInt(kernelVersion[0]);
                    if (v >= 4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the cached ROM name when present and otherwise runs detection first, then compares the
     * name with element 0 of the array.
     */
    public static boolean isRomK() {
        return romKeysK[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName());
    }

    /**
     * True only for the romKeysL ROM on API 29 or lower; isRomLAbove29 covers the same ROM above
     * 29, so at most one of the two holds.
     */
    public static boolean isRomLUpTo29() {
        return romKeysL[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName()) &&
                (Build.VERSION.SDK_INT <= 29);
    }

    public static boolean isRomLAbove29() {
        return romKeysL[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName()) &&
                (Build.VERSION.SDK_INT > 29);
    }


    public static boolean isRomO() {
        return romKeysO[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName());
    }

    /**
     * Returns at the first key contained in either text. An empty keys array gives false, and an
     * empty key matches any text.
     */
    public static boolean containsAny(String text1, String text2, String... keys) {
        for (String key : keys) {
            if (text1.contains(key) || text2.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRomM() {
        return romKeysM[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName());
    }

    /**
     * Requires the romKeysM ROM and exactly API level 33.
     */
    public static boolean isRomMApi33() {
        return romKeysM[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName())
                && (Build.VERSION.SDK_INT == 33);
    }

    public static boolean isRomN() {
        return romKeysN[0].equals(cachedRom != null ? cachedRom.getRomName() : getRomInfo().getRomName());
    }

    /**
     * Mutable holder for the detected ROM; the static setters return the value they store, and
     * toString joins name and version between fixed strings.
     */
    public static class RomInfo {

        public String name;
        public String version;

        public static String getName(RomInfo info) {
            return info.name;
        }

        public String getRomName() {
            return name;
        }

        public static String setName(RomInfo info, String name) {
            info.name = name;
            return name;
        }

        public static String setVersion(RomInfo info, String version) {
            info.version = version;
            return version;
        }

        @Override
        public String toString() {
            return StringLookup.a("") + name + StringLookup.a("") + version + StringLookup.a("");
        }
    }
}
