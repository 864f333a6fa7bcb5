package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.d;
import com.kwad.sdk.core.config.item.e;
import com.kwad.sdk.core.config.item.f;
import com.kwad.sdk.core.config.item.g;
import com.kwad.sdk.core.config.item.h;
import com.kwad.sdk.core.config.item.i;
import com.kwad.sdk.core.config.item.j;
import com.kwad.sdk.core.config.item.k;
import com.kwad.sdk.core.config.item.l;
import com.kwad.sdk.core.config.item.m;
import com.kwad.sdk.core.config.item.n;
import com.kwad.sdk.core.config.item.o;
import com.kwad.sdk.core.config.item.p;
import com.kwad.sdk.core.config.item.q;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

public final class c {

    public static k anI = new k(StringDecoder.decode(""), 20);

    public static k anJ = new k(StringDecoder.decode(""), 1);

    public static k anK = new k(StringDecoder.decode(""), 0);

    public static k anL = new k(StringDecoder.decode(""), 1);

    public static k anM = new k(StringDecoder.decode(""), 0);

    public static k anN = new k(StringDecoder.decode(""), 1);

    public static k anO = new k(StringDecoder.decode(""), 200);

    public static k anP = new k(StringDecoder.decode(""), 0);

    public static k anQ = new k(StringDecoder.decode(""), 0);

    public static k anR = new k(StringDecoder.decode(""), 0);

    public static k anS = new k(StringDecoder.decode(""), 0);

    public static k anT = new k(StringDecoder.decode(""), 0);

    public static k anU = new k(StringDecoder.decode(""), 0);

    public static k anV = new k(StringDecoder.decode(""), 0);

    public static k anW = new k(StringDecoder.decode(""), 0);

    public static k anX = new k(StringDecoder.decode(""), 0);

    public static k anY = new k(StringDecoder.decode(""), 15);

    public static k anZ = new k(StringDecoder.decode(""), 800);

    public static d aoa = new d(StringDecoder.decode(""), false);

    public static m aob = new m(StringDecoder.decode(""), 0L);

    public static d aoc = new d(StringDecoder.decode(""), false);

    public static d aod = new d(StringDecoder.decode(""), false);

    public static d aoe = new d(StringDecoder.decode(""), false);

    public static k aof = new k(StringDecoder.decode(""), 1);

    public static p aog = new p(StringDecoder.decode(""), "");

    public static p aoh = new p(StringDecoder.decode(""), "");

    public static d aoi = new d(StringDecoder.decode(""), false);

    public static l aoj = new l(StringDecoder.decode(""), null);

    public static q aok = new q(StringDecoder.decode(""), new ArrayList(0));

    public static q aol = new q(StringDecoder.decode(""), new ArrayList(0));

    public static q aom = new q(StringDecoder.decode(""), new ArrayList(0));

    public static TipsConfigItem aon = new TipsConfigItem();

    public static com.kwad.sdk.core.config.item.c aoo = new com.kwad.sdk.core.config.item.c();

    public static InstallActivateReminderConfigItem aop = new InstallActivateReminderConfigItem();

    public static e aoq = new e();

    public static n aor = new n(StringDecoder.decode(""), "");

    public static o aos = new o();

    public static k aot = new k(StringDecoder.decode(""), 0);

    public static k aou = new k(StringDecoder.decode(""), 0);

    public static k aov = new k(StringDecoder.decode(""), 0);

    public static k aow = new k(StringDecoder.decode(""), 60);

    public static k aox = new k(StringDecoder.decode(""), 0);

    public static k aoy = new k(StringDecoder.decode(""), 0);

    public static k aoz = new k(StringDecoder.decode(""), 0);

    public static j aoA = new j(StringDecoder.decode(""));

    public static k aoB = new k(StringDecoder.decode(""), 0);

    public static k aoC = new k(StringDecoder.decode(""), 0);

    public static k aoD = new k(StringDecoder.decode(""), 0);

    public static k aoE = new k(StringDecoder.decode(""), 0);

    public static k aoF = new k(StringDecoder.decode(""), 1);

    public static k aoG = new k(StringDecoder.decode(""), 0);

    public static k aoH = new k(StringDecoder.decode(""), 0);

    public static k aoI = new k(StringDecoder.decode(""), 1);

    public static k aoJ = new k(StringDecoder.decode(""), 1);

    public static p aoK = new p(StringDecoder.decode(""), "");

    public static p aoL = new p(StringDecoder.decode(""), "");

    public static p aoM = new p(StringDecoder.decode(""), "");

    public static k aoN = new k(StringDecoder.decode(""), -3);

    public static d aoO = new d(StringDecoder.decode(""), false);

    public static h aoP = new h();

    public static d aoQ = new d(StringDecoder.decode(""), false);

    public static d aoR = new d(StringDecoder.decode(""), true);

    public static d aoS = new d(StringDecoder.decode(""), true);

    public static d aoT = new d(StringDecoder.decode(""), true);

    public static d aoU = new d(StringDecoder.decode(""), false);

    public static k aoV = new k(StringDecoder.decode(""), 0);

    public static k aoW = new k(StringDecoder.decode(""), -1);

    public static d aoX = new d(StringDecoder.decode(""), false);

    public static p aoY = new p(StringDecoder.decode(""), "");

    public static k aoZ = new k(StringDecoder.decode(""), 1);

    public static p apa = new p(StringDecoder.decode(""), com.kwad.sdk.core.network.p.getDefaultUserAgent());

    public static k apb = new k(StringDecoder.decode(""), 0);

    public static k apc = new k(StringDecoder.decode(""), 5);

    public static k apd = new k(StringDecoder.decode(""), 3);

    public static k ape = new k(StringDecoder.decode(""), 1);

    public static d apf = new d(StringDecoder.decode(""), false);

    public static g apg = new g(StringDecoder.decode(""), 0.3F);

    public static g aph = new g(StringDecoder.decode(""), -1.0F);

    public static g api = new g(StringDecoder.decode(""), 0.0F);

    public static d apj = new d(StringDecoder.decode(""), false);

    public static d apk = new d(StringDecoder.decode(""), true);

    public static k apl = new k(StringDecoder.decode(""), 1);

    public static d apm = new d(StringDecoder.decode(""), false);

    public static k apn = new k(StringDecoder.decode(""), 1);

    public static d apo = new d(StringDecoder.decode(""), false);

    public static d app = new d(StringDecoder.decode(""), false);

    public static m apq = new m(StringDecoder.decode(""), 52428800L);

    public static l apr = new l(StringDecoder.decode(""), "", false);

    public static m aps = new m(StringDecoder.decode(""), 1000L);

    public static k apt = new k(StringDecoder.decode(""), 1);

    public static k apu = new k(StringDecoder.decode(""), 0);

    public static d apv = new d(StringDecoder.decode(""), false);

    public static d apw = new d(StringDecoder.decode(""), false);

    public static k apx = new k(StringDecoder.decode(""), 1);

    public static k apy = new k(StringDecoder.decode(""), 0);

    public static i apz = new i();

    public static k apA = new k(StringDecoder.decode(""), 0);

    public static m apB = new m(StringDecoder.decode(""));

    public static k apC = new k(StringDecoder.decode(""), 100);

    public static g apD = new g(StringDecoder.decode(""), 1.0F);

    public static k apE = new k(StringDecoder.decode(""), 0);

    public static k apF = new k(StringDecoder.decode(""), 0);

    public static k apG = new k(StringDecoder.decode(""), 0);

    public static p apH = new p(StringDecoder.decode(""), "");

    public static p apI = new p(StringDecoder.decode(""), "");

    public static p apJ = new p(StringDecoder.decode(""), "");

    public static d apK = new d(StringDecoder.decode(""), false);

    public static p apL = new p(StringDecoder.decode(""), "");

    public static k apM = new k(StringDecoder.decode(""), 1);

    public static k apN = new k(StringDecoder.decode(""), 2500);

    public static d apO = new d(StringDecoder.decode(""), false);

    public static d apP = new d(StringDecoder.decode(""), false);

    public static k apQ = new k(StringDecoder.decode(""), 0);

    public static p apR = new p(StringDecoder.decode(""), "");

    public static p apS = new p(StringDecoder.decode(""), "");

    public static p apT = new p(StringDecoder.decode(""), "");

    public static f apU = new f(StringDecoder.decode(""), 1.0D);

    public static d apV = new d(StringDecoder.decode(""), false);

    public static d apW = new d(StringDecoder.decode(""), true);

    public static d apX = new d(StringDecoder.decode(""), true);

    public static d apY = new d(StringDecoder.decode(""), false);

    public static d apZ = new d(StringDecoder.decode(""), true);

    public static d aqa = new d(StringDecoder.decode(""), false);

    public static d aqb = new d(StringDecoder.decode(""), false);

    public static k aqc = new k(StringDecoder.decode(""), 0);

    public static k aqd = new k(StringDecoder.decode(""), 0);

    public static d aqe = new d(StringDecoder.decode(""), false);

    public static p aqf = new p(StringDecoder.decode(""), "");

    public static k aqg = new k(StringDecoder.decode(""), 0);

    public static q aqh = new q(StringDecoder.decode(""), new ArrayList(0));

    public static k aqi = new k(StringDecoder.decode(""), 1);

    // Calling this loads the class and so runs the static initializers above.
    public static void init() {
    }
}
