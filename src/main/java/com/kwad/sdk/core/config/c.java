/*
 * Holds a fixed set of configuration items as public static fields of class c, each built once
 * when the class initializes. Most items are constructed from the result of StringDecoder.decode
 * plus a typed literal. Each list item gets its own new empty ArrayList, one string item takes its
 * value from the network layer's default user agent, and several items use no-argument
 * constructors. Nothing in this file reads or changes the items after construction. The empty
 * init() lets callers trigger that construction at a chosen moment rather than on first field
 * access.
 */
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.e;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.h;
import com.kwad.sdk.core.config.item.i;
import com.kwad.sdk.core.config.item.j;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.l;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.o;
import com.kwad.sdk.core.config.item.StringListConfigItem;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

/**
 * The class is final, so it cannot be subclassed. Its fields are public and not final, so any code
 * can assign a different item object to a field, and every later reader of that field then sees
 * the replacement.
 */
public final class c {

    /**
     * Int items pass a plain int literal after the key. Here it is 20, while many of the int items
     * below pass 0 or 1.
     */
    public static IntConfigItem anI = new IntConfigItem(StringDecoder.decode(""), 20);

    public static IntConfigItem anJ = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem anK = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anL = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem anM = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anN = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem anO = new IntConfigItem(StringDecoder.decode(""), 200);

    public static IntConfigItem anP = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anQ = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anR = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anS = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anT = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anU = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anV = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anW = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anX = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem anY = new IntConfigItem(StringDecoder.decode(""), 15);

    /**
     * The largest int literals in this class are 800 here and 2500 for apN further down.
     */
    public static IntConfigItem anZ = new IntConfigItem(StringDecoder.decode(""), 800);

    /**
     * Boolean items pass a literal flag. This one and most others pass false, but aoR, aoS, aoT,
     * apk, apW, apX and apZ pass true.
     */
    public static BooleanConfigItem aoa = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * Long items take a long literal with the L suffix, here 0L.
     */
    public static LongConfigItem aob = new LongConfigItem(StringDecoder.decode(""), 0L);

    public static BooleanConfigItem aoc = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem aod = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem aoe = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem aof = new IntConfigItem(StringDecoder.decode(""), 1);

    public static StringConfigItem aog = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem aoh = new StringConfigItem(StringDecoder.decode(""), "");

    public static BooleanConfigItem aoi = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * aoj passes null as its second argument, whereas apr further down passes two further
     * arguments to the same constructor type.
     */
    public static l aoj = new l(StringDecoder.decode(""), null);

    /**
     * Each list item is handed its own new ArrayList of initial capacity 0. No two items share a
     * list object, so changing one list cannot affect the others.
     */
    public static StringListConfigItem aok = new StringListConfigItem(StringDecoder.decode(""), new ArrayList(0));

    public static StringListConfigItem aol = new StringListConfigItem(StringDecoder.decode(""), new ArrayList(0));

    public static StringListConfigItem aom = new StringListConfigItem(StringDecoder.decode(""), new ArrayList(0));

    /**
     * This item and the next few (aoo, aop, aoq) are built with no arguments, so neither a key nor
     * a value for them appears in this file.
     */
    public static TipsConfigItem aon = new TipsConfigItem();

    public static com.kwad.sdk.core.config.item.c aoo = new com.kwad.sdk.core.config.item.c();

    public static InstallActivateReminderConfigItem aop = new InstallActivateReminderConfigItem();

    public static e aoq = new e();

    public static StringConfigItem aor = new StringConfigItem(StringDecoder.decode(""), "");

    public static o aos = new o();

    public static IntConfigItem aot = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aou = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aov = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aow = new IntConfigItem(StringDecoder.decode(""), 60);

    public static IntConfigItem aox = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoy = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoz = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * aoA passes only the decoded key string to its constructor.
     */
    public static j aoA = new j(StringDecoder.decode(""));

    public static IntConfigItem aoB = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoC = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoD = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoE = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoF = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem aoG = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoH = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoI = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem aoJ = new IntConfigItem(StringDecoder.decode(""), 1);

    public static StringConfigItem aoK = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem aoL = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem aoM = new StringConfigItem(StringDecoder.decode(""), "");

    /**
     * -3 is one of the few negative literals here. The others are aoW with -1 and aph with -1.0F.
     */
    public static IntConfigItem aoN = new IntConfigItem(StringDecoder.decode(""), -3);

    public static BooleanConfigItem aoO = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * aoP, like aos and apz, uses a no-argument constructor.
     */
    public static h aoP = new h();

    public static BooleanConfigItem aoQ = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem aoR = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem aoS = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem aoT = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem aoU = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem aoV = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aoW = new IntConfigItem(StringDecoder.decode(""), -1);

    public static BooleanConfigItem aoX = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static StringConfigItem aoY = new StringConfigItem(StringDecoder.decode(""), "");

    public static IntConfigItem aoZ = new IntConfigItem(StringDecoder.decode(""), 1);

    /**
     * The argument is computed by calling getDefaultUserAgent during static initialization,
     * between aoZ and apb in source order. If that call throws, class initialization fails with
     * ExceptionInInitializerError, and every later use of any field in c throws
     * NoClassDefFoundError.
     */
    public static StringConfigItem apa = new StringConfigItem(StringDecoder.decode(""), com.kwad.sdk.core.network.p.getDefaultUserAgent());

    public static IntConfigItem apb = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem apc = new IntConfigItem(StringDecoder.decode(""), 5);

    public static IntConfigItem apd = new IntConfigItem(StringDecoder.decode(""), 3);

    public static IntConfigItem ape = new IntConfigItem(StringDecoder.decode(""), 1);

    public static BooleanConfigItem apf = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * 0.3F is the float nearest to 0.3, since 0.3 has no exact binary representation. Comparisons
     * against the exact decimal value should allow for that.
     */
    public static FloatConfigItem apg = new FloatConfigItem(StringDecoder.decode(""), 0.3F);

    /**
     * aph passes -1.0F and api passes 0.0F, so the three adjacent float items start from three
     * different literals.
     */
    public static FloatConfigItem aph = new FloatConfigItem(StringDecoder.decode(""), -1.0F);

    public static FloatConfigItem api = new FloatConfigItem(StringDecoder.decode(""), 0.0F);

    public static BooleanConfigItem apj = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem apk = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static IntConfigItem apl = new IntConfigItem(StringDecoder.decode(""), 1);

    public static BooleanConfigItem apm = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem apn = new IntConfigItem(StringDecoder.decode(""), 1);

    public static BooleanConfigItem apo = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem app = new BooleanConfigItem(StringDecoder.decode(""), false);

    /**
     * 52428800L is the largest literal in the class. It would fit in an int, so the L suffix only
     * makes it a long literal and does not change its value.
     */
    public static LongConfigItem apq = new LongConfigItem(StringDecoder.decode(""), 52428800L);

    /**
     * apr uses the three-argument constructor of the same type as aoj, passing an empty literal
     * and false.
     */
    public static l apr = new l(StringDecoder.decode(""), "", false);

    public static LongConfigItem aps = new LongConfigItem(StringDecoder.decode(""), 1000L);

    public static IntConfigItem apt = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem apu = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem apv = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem apw = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem apx = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem apy = new IntConfigItem(StringDecoder.decode(""), 0);

    public static i apz = new i();

    public static IntConfigItem apA = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * apB uses the constructor that takes only the key, unlike every other LongConfigItem here,
     * which also passes a long literal.
     */
    public static LongConfigItem apB = new LongConfigItem(StringDecoder.decode(""));

    public static IntConfigItem apC = new IntConfigItem(StringDecoder.decode(""), 100);

    /**
     * apD passes 1.0F, the same magnitude as apU's double 1.0D below, but the two are stored as
     * different types.
     */
    public static FloatConfigItem apD = new FloatConfigItem(StringDecoder.decode(""), 1.0F);

    public static IntConfigItem apE = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem apF = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem apG = new IntConfigItem(StringDecoder.decode(""), 0);

    public static StringConfigItem apH = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem apI = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem apJ = new StringConfigItem(StringDecoder.decode(""), "");

    public static BooleanConfigItem apK = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static StringConfigItem apL = new StringConfigItem(StringDecoder.decode(""), "");

    public static IntConfigItem apM = new IntConfigItem(StringDecoder.decode(""), 1);

    public static IntConfigItem apN = new IntConfigItem(StringDecoder.decode(""), 2500);

    public static BooleanConfigItem apO = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem apP = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem apQ = new IntConfigItem(StringDecoder.decode(""), 0);

    public static StringConfigItem apR = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem apS = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem apT = new StringConfigItem(StringDecoder.decode(""), "");

    /**
     * apU is the only DoubleConfigItem in the class. The D suffix marks the literal as a double.
     */
    public static DoubleConfigItem apU = new DoubleConfigItem(StringDecoder.decode(""), 1.0D);

    public static BooleanConfigItem apV = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem apW = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem apX = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem apY = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem apZ = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem aqa = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem aqb = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem aqc = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem aqd = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem aqe = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static StringConfigItem aqf = new StringConfigItem(StringDecoder.decode(""), "");

    public static IntConfigItem aqg = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * Like the earlier list items, aqh gets a fresh empty ArrayList that is not shared with them.
     */
    public static StringListConfigItem aqh = new StringListConfigItem(StringDecoder.decode(""), new ArrayList(0));

    /**
     * Fields run their initializers in source order, so aqi is the last item created. Any field
     * added after it is also built before init() returns.
     */
    public static IntConfigItem aqi = new IntConfigItem(StringDecoder.decode(""), 1);

    // Calling this loads the class and so runs the static initializers above.
    public static void init() {
    }
}
