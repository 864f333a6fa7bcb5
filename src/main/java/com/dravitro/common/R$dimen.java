/*
 * Maps each dimension name to an int identifier, one constant per line, so other code can look a
 * size up by name. The int is only an identifier: no field here holds a size, and no code shown
 * reads the number inside a name. Every value has the high bits 0x7f07, and no two fields share a
 * value. Fields are ordered by name in character-code order, and the values ascend alongside. Each
 * field is a constant variable whose number is copied into reading code when that code is built,
 * so edits here need callers rebuilt.
 */
package com.dravitro.common;

/**
 * Every member is a public static final int, so code reads them as R$dimen.name and never needs an
 * instance.
 */
public final class R$dimen {
    /**
     * The check_in_ group opens the class, and its order is by character, not by number: d10
     * (0x7f070056), d11, d123, d125, then d14 (0x7f07005a).
     */
    public static final int check_in_d10 = 0x7f070056;
    public static final int check_in_d11 = 0x7f070057;
    public static final int check_in_d123 = 0x7f070058;
    public static final int check_in_d125 = 0x7f070059;
    public static final int check_in_d14 = 0x7f07005a;
    public static final int check_in_d142 = 0x7f07005b;
    /**
     * check_in_d18 comes right after check_in_d142 because its third character, 8, is compared
     * against 4 before length matters.
     */
    public static final int check_in_d18 = 0x7f07005c;
    /**
     * check_in_d240 (0x7f07005d) and check_in_dp_240 (0x7f070072) are distinct identifiers despite
     * the similar names.
     */
    public static final int check_in_d240 = 0x7f07005d;
    public static final int check_in_d254 = 0x7f07005e;
    public static final int check_in_d28 = 0x7f07005f;
    public static final int check_in_d35 = 0x7f070060;
    public static final int check_in_d38 = 0x7f070061;
    /**
     * check_in_d4 sorts after check_in_d38 because the digit 4 beats 3 at the first differing
     * position.
     */
    public static final int check_in_d4 = 0x7f070062;
    public static final int check_in_d41 = 0x7f070063;
    public static final int check_in_d59 = 0x7f070064;
    public static final int check_in_d60 = 0x7f070065;
    public static final int check_in_d7 = 0x7f070066;
    public static final int check_in_d70 = 0x7f070067;
    public static final int check_in_d8 = 0x7f070068;
    /**
     * check_in_d82 precedes check_in_d93 by the same digit-by-digit rule.
     */
    public static final int check_in_d82 = 0x7f070069;
    public static final int check_in_d93 = 0x7f07006a;
    /**
     * The letter p has a higher code than any digit, so the check_in_dp_ names start only after
     * check_in_d93, here at 0x7f07006b.
     */
    public static final int check_in_dp_100 = 0x7f07006b;
    public static final int check_in_dp_106 = 0x7f07006c;
    public static final int check_in_dp_170 = 0x7f07006d;
    public static final int check_in_dp_173 = 0x7f07006e;
    public static final int check_in_dp_186 = 0x7f07006f;
    public static final int check_in_dp_189 = 0x7f070070;
    public static final int check_in_dp_200 = 0x7f070071;
    public static final int check_in_dp_240 = 0x7f070072;
    /**
     * check_in_dp_25 follows check_in_dp_240 because, after the shared 2, the digit 5 is greater
     * than 4.
     */
    public static final int check_in_dp_25 = 0x7f070073;
    public static final int check_in_dp_275 = 0x7f070074;
    public static final int check_in_dp_28 = 0x7f070075;
    public static final int check_in_dp_30 = 0x7f070076;
    public static final int check_in_dp_300 = 0x7f070077;
    public static final int check_in_dp_307 = 0x7f070078;
    public static final int check_in_dp_309 = 0x7f070079;
    public static final int check_in_dp_33 = 0x7f07007a;
    public static final int check_in_dp_332 = 0x7f07007b;
    public static final int check_in_dp_42 = 0x7f07007c;
    public static final int check_in_dp_44 = 0x7f07007d;
    public static final int check_in_dp_47 = 0x7f07007e;
    public static final int check_in_dp_50 = 0x7f07007f;
    public static final int check_in_dp_52 = 0x7f070080;
    public static final int check_in_dp_57 = 0x7f070081;
    public static final int check_in_dp_60 = 0x7f070082;
    public static final int check_in_dp_65 = 0x7f070083;
    public static final int check_in_dp_69 = 0x7f070084;
    public static final int check_in_dp_79 = 0x7f070085;
    public static final int check_in_dp_80 = 0x7f070086;
    public static final int check_in_dp_97 = 0x7f070087;
    /**
     * check_in_height comes after all check_in_dp_ names because h sorts after d.
     */
    public static final int check_in_height = 0x7f070088;
    /**
     * check_in_s11 begins the s-prefixed entries, which run s11, s16, s19, s8.
     */
    public static final int check_in_s11 = 0x7f070089;
    public static final int check_in_s16 = 0x7f07008a;
    public static final int check_in_s19 = 0x7f07008b;
    public static final int check_in_s8 = 0x7f07008c;
    /**
     * check_in_scale sorts after check_in_s8 because letters come after digits. check_in_sp_
     * follows it because p comes after c.
     */
    public static final int check_in_scale = 0x7f07008d;
    public static final int check_in_sp_14 = 0x7f07008e;
    public static final int check_in_sp_16 = 0x7f07008f;
    public static final int check_in_sp_18 = 0x7f070090;
    public static final int check_in_sp_20 = 0x7f070091;
    public static final int check_in_sp_28 = 0x7f070092;
    public static final int check_in_sp_37 = 0x7f070093;
    /**
     * check_in_sp_68 precedes check_in_sp_7 and check_in_sp_9, since the first digit decides, not
     * the length.
     */
    public static final int check_in_sp_68 = 0x7f070094;
    public static final int check_in_sp_7 = 0x7f070095;
    public static final int check_in_sp_9 = 0x7f070096;
    /**
     * The check_rule_ group (0x7f070097 to 0x7f07009c) follows every check_in_ name because r
     * sorts after i.
     */
    public static final int check_rule_content_size = 0x7f070097;
    public static final int check_rule_d16 = 0x7f070098;
    public static final int check_rule_d20 = 0x7f070099;
    public static final int check_rule_d6 = 0x7f07009a;
    public static final int check_rule_dp232 = 0x7f07009b;
    public static final int check_rule_title_size = 0x7f07009c;
    /**
     * Values jump from 0x7f07009c on the line before to 0x7f0700d9 here, and no field in between
     * holds the skipped numbers.
     */
    public static final int dp_0 = 0x7f0700d9;
    /**
     * dp_0_1 and dp_0_5 extend the name dp_0, so they follow it directly and come before dp_1
     * because 0 is lower than 1.
     */
    public static final int dp_0_1 = 0x7f0700da;
    public static final int dp_0_5 = 0x7f0700db;
    /**
     * Worked order: dp_1 is 0x7f0700dc, dp_10 is 0x7f0700dd and dp_100 is 0x7f0700de. A name is
     * followed immediately by its longer extensions.
     */
    public static final int dp_1 = 0x7f0700dc;
    public static final int dp_10 = 0x7f0700dd;
    public static final int dp_100 = 0x7f0700de;
    public static final int dp_101 = 0x7f0700df;
    public static final int dp_102 = 0x7f0700e0;
    public static final int dp_103 = 0x7f0700e1;
    public static final int dp_104 = 0x7f0700e2;
    public static final int dp_105 = 0x7f0700e3;
    public static final int dp_106 = 0x7f0700e4;
    public static final int dp_107 = 0x7f0700e5;
    public static final int dp_108 = 0x7f0700e6;
    public static final int dp_109 = 0x7f0700e7;
    /**
     * dp_11 (0x7f0700e8) comes after dp_109 (0x7f0700e7), not after dp_10, so look fields up by
     * exact name rather than by numeric position.
     */
    public static final int dp_11 = 0x7f0700e8;
    public static final int dp_110 = 0x7f0700e9;
    public static final int dp_111 = 0x7f0700ea;
    public static final int dp_112 = 0x7f0700eb;
    public static final int dp_113 = 0x7f0700ec;
    public static final int dp_114 = 0x7f0700ed;
    public static final int dp_115 = 0x7f0700ee;
    public static final int dp_116 = 0x7f0700ef;
    public static final int dp_117 = 0x7f0700f0;
    public static final int dp_118 = 0x7f0700f1;
    public static final int dp_119 = 0x7f0700f2;
    /**
     * dp_12 is 0x7f0700f3, one more than dp_119 at 0x7f0700f2.
     */
    public static final int dp_12 = 0x7f0700f3;
    public static final int dp_120 = 0x7f0700f4;
    public static final int dp_121 = 0x7f0700f5;
    public static final int dp_122 = 0x7f0700f6;
    public static final int dp_123 = 0x7f0700f7;
    public static final int dp_124 = 0x7f0700f8;
    public static final int dp_125 = 0x7f0700f9;
    public static final int dp_126 = 0x7f0700fa;
    public static final int dp_127 = 0x7f0700fb;
    public static final int dp_128 = 0x7f0700fc;
    public static final int dp_129 = 0x7f0700fd;
    /**
     * dp_13 sits after dp_129. The same pattern, a two-digit name followed by its ten three-digit
     * extensions, repeats up to dp_19.
     */
    public static final int dp_13 = 0x7f0700fe;
    public static final int dp_130 = 0x7f0700ff;
    public static final int dp_131 = 0x7f070100;
    public static final int dp_132 = 0x7f070101;
    public static final int dp_133 = 0x7f070102;
    public static final int dp_134 = 0x7f070103;
    public static final int dp_135 = 0x7f070104;
    public static final int dp_136 = 0x7f070105;
    public static final int dp_137 = 0x7f070106;
    public static final int dp_138 = 0x7f070107;
    public static final int dp_139 = 0x7f070108;
    public static final int dp_14 = 0x7f070109;
    public static final int dp_140 = 0x7f07010a;
    public static final int dp_141 = 0x7f07010b;
    public static final int dp_142 = 0x7f07010c;
    public static final int dp_143 = 0x7f07010d;
    public static final int dp_144 = 0x7f07010e;
    public static final int dp_145 = 0x7f07010f;
    public static final int dp_146 = 0x7f070110;
    public static final int dp_147 = 0x7f070111;
    public static final int dp_148 = 0x7f070112;
    public static final int dp_149 = 0x7f070113;
    public static final int dp_15 = 0x7f070114;
    public static final int dp_150 = 0x7f070115;
    public static final int dp_151 = 0x7f070116;
    public static final int dp_152 = 0x7f070117;
    public static final int dp_153 = 0x7f070118;
    public static final int dp_154 = 0x7f070119;
    public static final int dp_155 = 0x7f07011a;
    public static final int dp_156 = 0x7f07011b;
    public static final int dp_157 = 0x7f07011c;
    public static final int dp_158 = 0x7f07011d;
    public static final int dp_159 = 0x7f07011e;
    public static final int dp_16 = 0x7f07011f;
    public static final int dp_160 = 0x7f070120;
    public static final int dp_161 = 0x7f070121;
    public static final int dp_162 = 0x7f070122;
    public static final int dp_163 = 0x7f070123;
    public static final int dp_164 = 0x7f070124;
    public static final int dp_165 = 0x7f070125;
    public static final int dp_166 = 0x7f070126;
    public static final int dp_167 = 0x7f070127;
    public static final int dp_168 = 0x7f070128;
    public static final int dp_169 = 0x7f070129;
    public static final int dp_17 = 0x7f07012a;
    public static final int dp_170 = 0x7f07012b;
    public static final int dp_171 = 0x7f07012c;
    public static final int dp_172 = 0x7f07012d;
    public static final int dp_173 = 0x7f07012e;
    public static final int dp_174 = 0x7f07012f;
    public static final int dp_175 = 0x7f070130;
    public static final int dp_176 = 0x7f070131;
    public static final int dp_177 = 0x7f070132;
    public static final int dp_178 = 0x7f070133;
    public static final int dp_179 = 0x7f070134;
    public static final int dp_18 = 0x7f070135;
    public static final int dp_180 = 0x7f070136;
    public static final int dp_181 = 0x7f070137;
    public static final int dp_182 = 0x7f070138;
    public static final int dp_183 = 0x7f070139;
    public static final int dp_184 = 0x7f07013a;
    public static final int dp_185 = 0x7f07013b;
    public static final int dp_186 = 0x7f07013c;
    public static final int dp_187 = 0x7f07013d;
    public static final int dp_188 = 0x7f07013e;
    public static final int dp_189 = 0x7f07013f;
    /**
     * dp_19 is 0x7f070140 and dp_190 is 0x7f070141, which shows the prefix rule at the end of the
     * 1 range.
     */
    public static final int dp_19 = 0x7f070140;
    public static final int dp_190 = 0x7f070141;
    public static final int dp_191 = 0x7f070142;
    public static final int dp_192 = 0x7f070143;
    public static final int dp_193 = 0x7f070144;
    public static final int dp_194 = 0x7f070145;
    public static final int dp_195 = 0x7f070146;
    public static final int dp_196 = 0x7f070147;
    public static final int dp_197 = 0x7f070148;
    public static final int dp_198 = 0x7f070149;
    public static final int dp_199 = 0x7f07014a;
    /**
     * dp_1_5 follows dp_199 because the underscore has a higher code than any digit. It takes
     * 0x7f07014b before dp_2 at 0x7f07014c.
     */
    public static final int dp_1_5 = 0x7f07014b;
    /**
     * The 2 range starts here and follows the same layout as the 1 range: dp_2, then dp_20, dp_200
     * to dp_209, dp_21, and so on.
     */
    public static final int dp_2 = 0x7f07014c;
    public static final int dp_20 = 0x7f07014d;
    public static final int dp_200 = 0x7f07014e;
    public static final int dp_201 = 0x7f07014f;
    public static final int dp_202 = 0x7f070150;
    public static final int dp_203 = 0x7f070151;
    public static final int dp_204 = 0x7f070152;
    public static final int dp_205 = 0x7f070153;
    public static final int dp_206 = 0x7f070154;
    public static final int dp_207 = 0x7f070155;
    public static final int dp_208 = 0x7f070156;
    public static final int dp_209 = 0x7f070157;
    /**
     * dp_21 is 0x7f070158, right after dp_209 at 0x7f070157.
     */
    public static final int dp_21 = 0x7f070158;
    public static final int dp_210 = 0x7f070159;
    public static final int dp_211 = 0x7f07015a;
    public static final int dp_212 = 0x7f07015b;
    public static final int dp_213 = 0x7f07015c;
    public static final int dp_214 = 0x7f07015d;
    public static final int dp_215 = 0x7f07015e;
    public static final int dp_216 = 0x7f07015f;
    public static final int dp_217 = 0x7f070160;
    public static final int dp_218 = 0x7f070161;
    public static final int dp_219 = 0x7f070162;
    public static final int dp_22 = 0x7f070163;
    public static final int dp_220 = 0x7f070164;
    public static final int dp_221 = 0x7f070165;
    public static final int dp_222 = 0x7f070166;
    public static final int dp_223 = 0x7f070167;
    public static final int dp_224 = 0x7f070168;
    public static final int dp_225 = 0x7f070169;
    public static final int dp_226 = 0x7f07016a;
    public static final int dp_227 = 0x7f07016b;
    public static final int dp_228 = 0x7f07016c;
    public static final int dp_229 = 0x7f07016d;
    public static final int dp_23 = 0x7f07016e;
    public static final int dp_230 = 0x7f07016f;
    public static final int dp_231 = 0x7f070170;
    public static final int dp_232 = 0x7f070171;
    public static final int dp_233 = 0x7f070172;
    public static final int dp_234 = 0x7f070173;
    public static final int dp_235 = 0x7f070174;
    public static final int dp_236 = 0x7f070175;
    public static final int dp_237 = 0x7f070176;
    public static final int dp_238 = 0x7f070177;
    public static final int dp_239 = 0x7f070178;
    public static final int dp_24 = 0x7f070179;
    public static final int dp_240 = 0x7f07017a;
    public static final int dp_241 = 0x7f07017b;
    public static final int dp_242 = 0x7f07017c;
    public static final int dp_243 = 0x7f07017d;
    public static final int dp_244 = 0x7f07017e;
    public static final int dp_245 = 0x7f07017f;
    public static final int dp_246 = 0x7f070180;
    public static final int dp_247 = 0x7f070181;
    public static final int dp_248 = 0x7f070182;
    public static final int dp_249 = 0x7f070183;
    public static final int dp_25 = 0x7f070184;
    public static final int dp_250 = 0x7f070185;
    public static final int dp_251 = 0x7f070186;
    public static final int dp_252 = 0x7f070187;
    public static final int dp_253 = 0x7f070188;
    public static final int dp_254 = 0x7f070189;
    public static final int dp_255 = 0x7f07018a;
    public static final int dp_256 = 0x7f07018b;
    public static final int dp_257 = 0x7f07018c;
    public static final int dp_258 = 0x7f07018d;
    public static final int dp_259 = 0x7f07018e;
    public static final int dp_26 = 0x7f07018f;
    public static final int dp_260 = 0x7f070190;
    public static final int dp_261 = 0x7f070191;
    public static final int dp_262 = 0x7f070192;
    public static final int dp_263 = 0x7f070193;
    public static final int dp_264 = 0x7f070194;
    public static final int dp_265 = 0x7f070195;
    public static final int dp_266 = 0x7f070196;
    public static final int dp_267 = 0x7f070197;
    public static final int dp_268 = 0x7f070198;
    public static final int dp_269 = 0x7f070199;
    public static final int dp_27 = 0x7f07019a;
    public static final int dp_270 = 0x7f07019b;
    public static final int dp_271 = 0x7f07019c;
    public static final int dp_272 = 0x7f07019d;
    public static final int dp_273 = 0x7f07019e;
    public static final int dp_274 = 0x7f07019f;
    public static final int dp_275 = 0x7f0701a0;
    public static final int dp_276 = 0x7f0701a1;
    public static final int dp_277 = 0x7f0701a2;
    public static final int dp_278 = 0x7f0701a3;
    public static final int dp_279 = 0x7f0701a4;
    public static final int dp_28 = 0x7f0701a5;
    public static final int dp_280 = 0x7f0701a6;
    public static final int dp_281 = 0x7f0701a7;
    public static final int dp_282 = 0x7f0701a8;
    public static final int dp_283 = 0x7f0701a9;
    public static final int dp_284 = 0x7f0701aa;
    public static final int dp_285 = 0x7f0701ab;
    public static final int dp_286 = 0x7f0701ac;
    public static final int dp_287 = 0x7f0701ad;
    public static final int dp_288 = 0x7f0701ae;
    public static final int dp_289 = 0x7f0701af;
    public static final int dp_29 = 0x7f0701b0;
    public static final int dp_290 = 0x7f0701b1;
    public static final int dp_291 = 0x7f0701b2;
    public static final int dp_292 = 0x7f0701b3;
    public static final int dp_293 = 0x7f0701b4;
    public static final int dp_294 = 0x7f0701b5;
    public static final int dp_295 = 0x7f0701b6;
    public static final int dp_296 = 0x7f0701b7;
    public static final int dp_297 = 0x7f0701b8;
    public static final int dp_298 = 0x7f0701b9;
    public static final int dp_299 = 0x7f0701ba;
    /**
     * dp_2_5 closes the 2 range after dp_299, for the same underscore-after-digit reason as
     * dp_1_5.
     */
    public static final int dp_2_5 = 0x7f0701bb;
    /**
     * dp_3 is 0x7f0701bc, one above dp_2_5 at 0x7f0701bb.
     */
    public static final int dp_3 = 0x7f0701bc;
    public static final int dp_30 = 0x7f0701bd;
    public static final int dp_300 = 0x7f0701be;
    public static final int dp_301 = 0x7f0701bf;
    public static final int dp_302 = 0x7f0701c0;
    public static final int dp_303 = 0x7f0701c1;
    public static final int dp_304 = 0x7f0701c2;
    public static final int dp_305 = 0x7f0701c3;
    public static final int dp_306 = 0x7f0701c4;
    public static final int dp_307 = 0x7f0701c5;
    public static final int dp_308 = 0x7f0701c6;
    public static final int dp_309 = 0x7f0701c7;
    public static final int dp_31 = 0x7f0701c8;
    public static final int dp_310 = 0x7f0701c9;
    public static final int dp_311 = 0x7f0701ca;
    public static final int dp_312 = 0x7f0701cb;
    public static final int dp_313 = 0x7f0701cc;
    public static final int dp_314 = 0x7f0701cd;
    public static final int dp_315 = 0x7f0701ce;
    public static final int dp_316 = 0x7f0701cf;
    public static final int dp_317 = 0x7f0701d0;
    public static final int dp_318 = 0x7f0701d1;
    public static final int dp_319 = 0x7f0701d2;
    public static final int dp_32 = 0x7f0701d3;
    public static final int dp_320 = 0x7f0701d4;
    public static final int dp_321 = 0x7f0701d5;
    public static final int dp_322 = 0x7f0701d6;
    public static final int dp_323 = 0x7f0701d7;
    public static final int dp_324 = 0x7f0701d8;
    public static final int dp_325 = 0x7f0701d9;
    public static final int dp_326 = 0x7f0701da;
    public static final int dp_327 = 0x7f0701db;
    public static final int dp_328 = 0x7f0701dc;
    public static final int dp_329 = 0x7f0701dd;
    public static final int dp_33 = 0x7f0701de;
    public static final int dp_330 = 0x7f0701df;
    public static final int dp_331 = 0x7f0701e0;
    public static final int dp_332 = 0x7f0701e1;
    public static final int dp_333 = 0x7f0701e2;
    public static final int dp_334 = 0x7f0701e3;
    public static final int dp_335 = 0x7f0701e4;
    public static final int dp_336 = 0x7f0701e5;
    public static final int dp_337 = 0x7f0701e6;
    public static final int dp_338 = 0x7f0701e7;
    public static final int dp_339 = 0x7f0701e8;
    public static final int dp_34 = 0x7f0701e9;
    public static final int dp_340 = 0x7f0701ea;
    public static final int dp_341 = 0x7f0701eb;
    public static final int dp_342 = 0x7f0701ec;
    public static final int dp_343 = 0x7f0701ed;
    public static final int dp_344 = 0x7f0701ee;
    public static final int dp_345 = 0x7f0701ef;
    public static final int dp_346 = 0x7f0701f0;
    public static final int dp_347 = 0x7f0701f1;
    public static final int dp_348 = 0x7f0701f2;
    public static final int dp_349 = 0x7f0701f3;
    public static final int dp_35 = 0x7f0701f4;
    public static final int dp_350 = 0x7f0701f5;
    public static final int dp_351 = 0x7f0701f6;
    public static final int dp_352 = 0x7f0701f7;
    public static final int dp_353 = 0x7f0701f8;
    public static final int dp_354 = 0x7f0701f9;
    public static final int dp_355 = 0x7f0701fa;
    public static final int dp_356 = 0x7f0701fb;
    public static final int dp_357 = 0x7f0701fc;
    public static final int dp_358 = 0x7f0701fd;
    public static final int dp_359 = 0x7f0701fe;
    public static final int dp_36 = 0x7f0701ff;
    public static final int dp_360 = 0x7f070200;
    public static final int dp_361 = 0x7f070201;
    public static final int dp_362 = 0x7f070202;
    public static final int dp_363 = 0x7f070203;
    public static final int dp_364 = 0x7f070204;
    public static final int dp_365 = 0x7f070205;
    public static final int dp_366 = 0x7f070206;
    public static final int dp_367 = 0x7f070207;
    public static final int dp_368 = 0x7f070208;
    public static final int dp_369 = 0x7f070209;
    public static final int dp_37 = 0x7f07020a;
    public static final int dp_370 = 0x7f07020b;
    public static final int dp_371 = 0x7f07020c;
    public static final int dp_372 = 0x7f07020d;
    public static final int dp_373 = 0x7f07020e;
    public static final int dp_374 = 0x7f07020f;
    public static final int dp_375 = 0x7f070210;
    public static final int dp_376 = 0x7f070211;
    public static final int dp_377 = 0x7f070212;
    public static final int dp_378 = 0x7f070213;
    public static final int dp_379 = 0x7f070214;
    public static final int dp_38 = 0x7f070215;
    public static final int dp_380 = 0x7f070216;
    public static final int dp_381 = 0x7f070217;
    public static final int dp_382 = 0x7f070218;
    public static final int dp_383 = 0x7f070219;
    public static final int dp_384 = 0x7f07021a;
    public static final int dp_385 = 0x7f07021b;
    public static final int dp_386 = 0x7f07021c;
    public static final int dp_387 = 0x7f07021d;
    public static final int dp_388 = 0x7f07021e;
    public static final int dp_389 = 0x7f07021f;
    public static final int dp_39 = 0x7f070220;
    public static final int dp_390 = 0x7f070221;
    public static final int dp_391 = 0x7f070222;
    public static final int dp_392 = 0x7f070223;
    public static final int dp_393 = 0x7f070224;
    public static final int dp_394 = 0x7f070225;
    public static final int dp_395 = 0x7f070226;
    public static final int dp_396 = 0x7f070227;
    public static final int dp_397 = 0x7f070228;
    public static final int dp_398 = 0x7f070229;
    public static final int dp_399 = 0x7f07022a;
    /**
     * dp_3_5 sits between dp_399 (0x7f07022a) and dp_4 (0x7f07022c).
     */
    public static final int dp_3_5 = 0x7f07022b;
    /**
     * The 4 range starts here with dp_4 at 0x7f07022c.
     */
    public static final int dp_4 = 0x7f07022c;
    public static final int dp_40 = 0x7f07022d;
    public static final int dp_400 = 0x7f07022e;
    public static final int dp_401 = 0x7f07022f;
    public static final int dp_402 = 0x7f070230;
    public static final int dp_403 = 0x7f070231;
    public static final int dp_404 = 0x7f070232;
    public static final int dp_405 = 0x7f070233;
    public static final int dp_406 = 0x7f070234;
    public static final int dp_407 = 0x7f070235;
    public static final int dp_408 = 0x7f070236;
    public static final int dp_409 = 0x7f070237;
    public static final int dp_41 = 0x7f070238;
    public static final int dp_410 = 0x7f070239;
    public static final int dp_411 = 0x7f07023a;
    public static final int dp_412 = 0x7f07023b;
    public static final int dp_413 = 0x7f07023c;
    public static final int dp_414 = 0x7f07023d;
    public static final int dp_415 = 0x7f07023e;
    public static final int dp_416 = 0x7f07023f;
    public static final int dp_417 = 0x7f070240;
    public static final int dp_418 = 0x7f070241;
    public static final int dp_419 = 0x7f070242;
    public static final int dp_42 = 0x7f070243;
    public static final int dp_420 = 0x7f070244;
    public static final int dp_421 = 0x7f070245;
    public static final int dp_422 = 0x7f070246;
    public static final int dp_423 = 0x7f070247;
    public static final int dp_424 = 0x7f070248;
    public static final int dp_425 = 0x7f070249;
    public static final int dp_426 = 0x7f07024a;
    public static final int dp_427 = 0x7f07024b;
    public static final int dp_428 = 0x7f07024c;
    public static final int dp_429 = 0x7f07024d;
    public static final int dp_43 = 0x7f07024e;
    public static final int dp_430 = 0x7f07024f;
    public static final int dp_431 = 0x7f070250;
    public static final int dp_432 = 0x7f070251;
    public static final int dp_433 = 0x7f070252;
    public static final int dp_434 = 0x7f070253;
    public static final int dp_435 = 0x7f070254;
    public static final int dp_436 = 0x7f070255;
    public static final int dp_437 = 0x7f070256;
    public static final int dp_438 = 0x7f070257;
    public static final int dp_439 = 0x7f070258;
    public static final int dp_44 = 0x7f070259;
    public static final int dp_440 = 0x7f07025a;
    public static final int dp_441 = 0x7f07025b;
    public static final int dp_442 = 0x7f07025c;
    public static final int dp_443 = 0x7f07025d;
    public static final int dp_444 = 0x7f07025e;
    public static final int dp_445 = 0x7f07025f;
    public static final int dp_446 = 0x7f070260;
    public static final int dp_447 = 0x7f070261;
    public static final int dp_448 = 0x7f070262;
    public static final int dp_449 = 0x7f070263;
    public static final int dp_45 = 0x7f070264;
    public static final int dp_450 = 0x7f070265;
    public static final int dp_451 = 0x7f070266;
    public static final int dp_452 = 0x7f070267;
    public static final int dp_453 = 0x7f070268;
    public static final int dp_454 = 0x7f070269;
    public static final int dp_455 = 0x7f07026a;
    public static final int dp_456 = 0x7f07026b;
    public static final int dp_457 = 0x7f07026c;
    public static final int dp_458 = 0x7f07026d;
    public static final int dp_459 = 0x7f07026e;
    public static final int dp_46 = 0x7f07026f;
    public static final int dp_460 = 0x7f070270;
    public static final int dp_461 = 0x7f070271;
    public static final int dp_462 = 0x7f070272;
    public static final int dp_463 = 0x7f070273;
    public static final int dp_464 = 0x7f070274;
    public static final int dp_465 = 0x7f070275;
    public static final int dp_466 = 0x7f070276;
    public static final int dp_467 = 0x7f070277;
    public static final int dp_468 = 0x7f070278;
    public static final int dp_469 = 0x7f070279;
    public static final int dp_47 = 0x7f07027a;
    public static final int dp_470 = 0x7f07027b;
    public static final int dp_471 = 0x7f07027c;
    public static final int dp_472 = 0x7f07027d;
    public static final int dp_473 = 0x7f07027e;
    public static final int dp_474 = 0x7f07027f;
    public static final int dp_475 = 0x7f070280;
    public static final int dp_476 = 0x7f070281;
    public static final int dp_477 = 0x7f070282;
    public static final int dp_478 = 0x7f070283;
    public static final int dp_479 = 0x7f070284;
    public static final int dp_48 = 0x7f070285;
    public static final int dp_480 = 0x7f070286;
    public static final int dp_481 = 0x7f070287;
    public static final int dp_482 = 0x7f070288;
    public static final int dp_483 = 0x7f070289;
    public static final int dp_484 = 0x7f07028a;
    public static final int dp_485 = 0x7f07028b;
    public static final int dp_486 = 0x7f07028c;
    public static final int dp_487 = 0x7f07028d;
    public static final int dp_488 = 0x7f07028e;
    public static final int dp_489 = 0x7f07028f;
    public static final int dp_49 = 0x7f070290;
    public static final int dp_490 = 0x7f070291;
    public static final int dp_491 = 0x7f070292;
    public static final int dp_492 = 0x7f070293;
    public static final int dp_493 = 0x7f070294;
    public static final int dp_494 = 0x7f070295;
    public static final int dp_495 = 0x7f070296;
    public static final int dp_496 = 0x7f070297;
    public static final int dp_497 = 0x7f070298;
    public static final int dp_498 = 0x7f070299;
    public static final int dp_499 = 0x7f07029a;
    /**
     * dp_4_5 is the last fractional-style name in the dp_ run. No dp_5_5 or later such name is
     * declared.
     */
    public static final int dp_4_5 = 0x7f07029b;
    /**
     * dp_5 is 0x7f07029c, followed by dp_50 and dp_500.
     */
    public static final int dp_5 = 0x7f07029c;
    public static final int dp_50 = 0x7f07029d;
    public static final int dp_500 = 0x7f07029e;
    public static final int dp_501 = 0x7f07029f;
    public static final int dp_502 = 0x7f0702a0;
    public static final int dp_503 = 0x7f0702a1;
    public static final int dp_504 = 0x7f0702a2;
    public static final int dp_505 = 0x7f0702a3;
    public static final int dp_506 = 0x7f0702a4;
    public static final int dp_507 = 0x7f0702a5;
    public static final int dp_508 = 0x7f0702a6;
    public static final int dp_509 = 0x7f0702a7;
    public static final int dp_51 = 0x7f0702a8;
    public static final int dp_510 = 0x7f0702a9;
    public static final int dp_511 = 0x7f0702aa;
    public static final int dp_512 = 0x7f0702ab;
    public static final int dp_513 = 0x7f0702ac;
    public static final int dp_514 = 0x7f0702ad;
    public static final int dp_515 = 0x7f0702ae;
    public static final int dp_516 = 0x7f0702af;
    public static final int dp_517 = 0x7f0702b0;
    public static final int dp_518 = 0x7f0702b1;
    public static final int dp_519 = 0x7f0702b2;
    public static final int dp_52 = 0x7f0702b3;
    public static final int dp_520 = 0x7f0702b4;
    public static final int dp_521 = 0x7f0702b5;
    public static final int dp_522 = 0x7f0702b6;
    public static final int dp_523 = 0x7f0702b7;
    public static final int dp_524 = 0x7f0702b8;
    public static final int dp_525 = 0x7f0702b9;
    public static final int dp_526 = 0x7f0702ba;
    public static final int dp_527 = 0x7f0702bb;
    public static final int dp_528 = 0x7f0702bc;
    public static final int dp_529 = 0x7f0702bd;
    public static final int dp_53 = 0x7f0702be;
    public static final int dp_530 = 0x7f0702bf;
    public static final int dp_531 = 0x7f0702c0;
    public static final int dp_532 = 0x7f0702c1;
    public static final int dp_533 = 0x7f0702c2;
    public static final int dp_534 = 0x7f0702c3;
    public static final int dp_535 = 0x7f0702c4;
    public static final int dp_536 = 0x7f0702c5;
    public static final int dp_537 = 0x7f0702c6;
    public static final int dp_538 = 0x7f0702c7;
    public static final int dp_539 = 0x7f0702c8;
    public static final int dp_54 = 0x7f0702c9;
    public static final int dp_540 = 0x7f0702ca;
    public static final int dp_541 = 0x7f0702cb;
    public static final int dp_542 = 0x7f0702cc;
    public static final int dp_543 = 0x7f0702cd;
    public static final int dp_544 = 0x7f0702ce;
    public static final int dp_545 = 0x7f0702cf;
    public static final int dp_546 = 0x7f0702d0;
    public static final int dp_547 = 0x7f0702d1;
    public static final int dp_548 = 0x7f0702d2;
    public static final int dp_549 = 0x7f0702d3;
    public static final int dp_55 = 0x7f0702d4;
    public static final int dp_550 = 0x7f0702d5;
    public static final int dp_551 = 0x7f0702d6;
    public static final int dp_552 = 0x7f0702d7;
    public static final int dp_553 = 0x7f0702d8;
    public static final int dp_554 = 0x7f0702d9;
    public static final int dp_555 = 0x7f0702da;
    public static final int dp_556 = 0x7f0702db;
    public static final int dp_557 = 0x7f0702dc;
    public static final int dp_558 = 0x7f0702dd;
    public static final int dp_559 = 0x7f0702de;
    public static final int dp_56 = 0x7f0702df;
    public static final int dp_560 = 0x7f0702e0;
    public static final int dp_561 = 0x7f0702e1;
    public static final int dp_562 = 0x7f0702e2;
    public static final int dp_563 = 0x7f0702e3;
    public static final int dp_564 = 0x7f0702e4;
    public static final int dp_565 = 0x7f0702e5;
    public static final int dp_566 = 0x7f0702e6;
    public static final int dp_567 = 0x7f0702e7;
    public static final int dp_568 = 0x7f0702e8;
    public static final int dp_569 = 0x7f0702e9;
    public static final int dp_57 = 0x7f0702ea;
    public static final int dp_570 = 0x7f0702eb;
    public static final int dp_571 = 0x7f0702ec;
    public static final int dp_572 = 0x7f0702ed;
    public static final int dp_573 = 0x7f0702ee;
    public static final int dp_574 = 0x7f0702ef;
    public static final int dp_575 = 0x7f0702f0;
    public static final int dp_576 = 0x7f0702f1;
    public static final int dp_577 = 0x7f0702f2;
    public static final int dp_578 = 0x7f0702f3;
    public static final int dp_579 = 0x7f0702f4;
    public static final int dp_58 = 0x7f0702f5;
    public static final int dp_580 = 0x7f0702f6;
    public static final int dp_581 = 0x7f0702f7;
    public static final int dp_582 = 0x7f0702f8;
    public static final int dp_583 = 0x7f0702f9;
    public static final int dp_584 = 0x7f0702fa;
    public static final int dp_585 = 0x7f0702fb;
    public static final int dp_586 = 0x7f0702fc;
    public static final int dp_587 = 0x7f0702fd;
    public static final int dp_588 = 0x7f0702fe;
    public static final int dp_589 = 0x7f0702ff;
    public static final int dp_59 = 0x7f070300;
    public static final int dp_590 = 0x7f070301;
    public static final int dp_591 = 0x7f070302;
    public static final int dp_592 = 0x7f070303;
    public static final int dp_593 = 0x7f070304;
    public static final int dp_594 = 0x7f070305;
    public static final int dp_595 = 0x7f070306;
    public static final int dp_596 = 0x7f070307;
    public static final int dp_597 = 0x7f070308;
    public static final int dp_598 = 0x7f070309;
    public static final int dp_599 = 0x7f07030a;
    /**
     * dp_6 follows dp_599 directly at 0x7f07030b, since no underscore name sits between them.
     */
    public static final int dp_6 = 0x7f07030b;
    public static final int dp_60 = 0x7f07030c;
    public static final int dp_600 = 0x7f07030d;
    public static final int dp_601 = 0x7f07030e;
    public static final int dp_602 = 0x7f07030f;
    public static final int dp_603 = 0x7f070310;
    public static final int dp_604 = 0x7f070311;
    public static final int dp_605 = 0x7f070312;
    public static final int dp_606 = 0x7f070313;
    public static final int dp_607 = 0x7f070314;
    public static final int dp_608 = 0x7f070315;
    public static final int dp_609 = 0x7f070316;
    public static final int dp_61 = 0x7f070317;
    public static final int dp_610 = 0x7f070318;
    public static final int dp_611 = 0x7f070319;
    public static final int dp_612 = 0x7f07031a;
    public static final int dp_613 = 0x7f07031b;
    public static final int dp_614 = 0x7f07031c;
    public static final int dp_615 = 0x7f07031d;
    public static final int dp_616 = 0x7f07031e;
    public static final int dp_617 = 0x7f07031f;
    public static final int dp_618 = 0x7f070320;
    public static final int dp_619 = 0x7f070321;
    public static final int dp_62 = 0x7f070322;
    public static final int dp_620 = 0x7f070323;
    public static final int dp_621 = 0x7f070324;
    public static final int dp_622 = 0x7f070325;
    public static final int dp_623 = 0x7f070326;
    public static final int dp_624 = 0x7f070327;
    public static final int dp_625 = 0x7f070328;
    public static final int dp_626 = 0x7f070329;
    public static final int dp_627 = 0x7f07032a;
    public static final int dp_628 = 0x7f07032b;
    public static final int dp_629 = 0x7f07032c;
    public static final int dp_63 = 0x7f07032d;
    public static final int dp_630 = 0x7f07032e;
    public static final int dp_631 = 0x7f07032f;
    public static final int dp_632 = 0x7f070330;
    public static final int dp_633 = 0x7f070331;
    public static final int dp_634 = 0x7f070332;
    public static final int dp_635 = 0x7f070333;
    public static final int dp_636 = 0x7f070334;
    public static final int dp_637 = 0x7f070335;
    public static final int dp_638 = 0x7f070336;
    public static final int dp_639 = 0x7f070337;
    public static final int dp_64 = 0x7f070338;
    public static final int dp_640 = 0x7f070339;
    public static final int dp_641 = 0x7f07033a;
    public static final int dp_642 = 0x7f07033b;
    public static final int dp_643 = 0x7f07033c;
    public static final int dp_644 = 0x7f07033d;
    public static final int dp_645 = 0x7f07033e;
    public static final int dp_646 = 0x7f07033f;
    public static final int dp_647 = 0x7f070340;
    public static final int dp_648 = 0x7f070341;
    public static final int dp_649 = 0x7f070342;
    public static final int dp_65 = 0x7f070343;
    public static final int dp_650 = 0x7f070344;
    public static final int dp_651 = 0x7f070345;
    public static final int dp_652 = 0x7f070346;
    public static final int dp_653 = 0x7f070347;
    public static final int dp_654 = 0x7f070348;
    public static final int dp_655 = 0x7f070349;
    public static final int dp_656 = 0x7f07034a;
    public static final int dp_657 = 0x7f07034b;
    public static final int dp_658 = 0x7f07034c;
    public static final int dp_659 = 0x7f07034d;
    public static final int dp_66 = 0x7f07034e;
    public static final int dp_660 = 0x7f07034f;
    public static final int dp_661 = 0x7f070350;
    public static final int dp_662 = 0x7f070351;
    public static final int dp_663 = 0x7f070352;
    public static final int dp_664 = 0x7f070353;
    public static final int dp_665 = 0x7f070354;
    public static final int dp_666 = 0x7f070355;
    public static final int dp_667 = 0x7f070356;
    public static final int dp_668 = 0x7f070357;
    public static final int dp_669 = 0x7f070358;
    public static final int dp_67 = 0x7f070359;
    public static final int dp_670 = 0x7f07035a;
    public static final int dp_671 = 0x7f07035b;
    public static final int dp_672 = 0x7f07035c;
    public static final int dp_673 = 0x7f07035d;
    public static final int dp_674 = 0x7f07035e;
    public static final int dp_675 = 0x7f07035f;
    public static final int dp_676 = 0x7f070360;
    public static final int dp_677 = 0x7f070361;
    public static final int dp_678 = 0x7f070362;
    public static final int dp_679 = 0x7f070363;
    public static final int dp_68 = 0x7f070364;
    public static final int dp_680 = 0x7f070365;
    public static final int dp_681 = 0x7f070366;
    public static final int dp_682 = 0x7f070367;
    public static final int dp_683 = 0x7f070368;
    public static final int dp_684 = 0x7f070369;
    public static final int dp_685 = 0x7f07036a;
    public static final int dp_686 = 0x7f07036b;
    public static final int dp_687 = 0x7f07036c;
    public static final int dp_688 = 0x7f07036d;
    public static final int dp_689 = 0x7f07036e;
    public static final int dp_69 = 0x7f07036f;
    public static final int dp_690 = 0x7f070370;
    public static final int dp_691 = 0x7f070371;
    public static final int dp_692 = 0x7f070372;
    public static final int dp_693 = 0x7f070373;
    public static final int dp_694 = 0x7f070374;
    public static final int dp_695 = 0x7f070375;
    public static final int dp_696 = 0x7f070376;
    public static final int dp_697 = 0x7f070377;
    public static final int dp_698 = 0x7f070378;
    public static final int dp_699 = 0x7f070379;
    /**
     * dp_7 is 0x7f07037a, and the three-digit names in the 7 range run only from dp_700 to dp_720.
     */
    public static final int dp_7 = 0x7f07037a;
    public static final int dp_70 = 0x7f07037b;
    public static final int dp_700 = 0x7f07037c;
    public static final int dp_701 = 0x7f07037d;
    public static final int dp_702 = 0x7f07037e;
    public static final int dp_703 = 0x7f07037f;
    public static final int dp_704 = 0x7f070380;
    public static final int dp_705 = 0x7f070381;
    public static final int dp_706 = 0x7f070382;
    public static final int dp_707 = 0x7f070383;
    public static final int dp_708 = 0x7f070384;
    public static final int dp_709 = 0x7f070385;
    public static final int dp_71 = 0x7f070386;
    public static final int dp_710 = 0x7f070387;
    public static final int dp_711 = 0x7f070388;
    public static final int dp_712 = 0x7f070389;
    public static final int dp_713 = 0x7f07038a;
    public static final int dp_714 = 0x7f07038b;
    public static final int dp_715 = 0x7f07038c;
    public static final int dp_716 = 0x7f07038d;
    public static final int dp_717 = 0x7f07038e;
    public static final int dp_718 = 0x7f07038f;
    public static final int dp_719 = 0x7f070390;
    /**
     * dp_72 (0x7f070391) comes right before its extension dp_720 (0x7f070392).
     */
    public static final int dp_72 = 0x7f070391;
    public static final int dp_720 = 0x7f070392;
    /**
     * From dp_73 on, only two-digit names remain, one per step: dp_73 is 0x7f070393 and dp_99 is
     * 0x7f0703af.
     */
    public static final int dp_73 = 0x7f070393;
    public static final int dp_74 = 0x7f070394;
    public static final int dp_75 = 0x7f070395;
    public static final int dp_76 = 0x7f070396;
    public static final int dp_77 = 0x7f070397;
    public static final int dp_78 = 0x7f070398;
    public static final int dp_79 = 0x7f070399;
    /**
     * dp_8 sorts between dp_79 and dp_80 because a shorter name comes before its extensions.
     */
    public static final int dp_8 = 0x7f07039a;
    public static final int dp_80 = 0x7f07039b;
    public static final int dp_81 = 0x7f07039c;
    public static final int dp_82 = 0x7f07039d;
    public static final int dp_83 = 0x7f07039e;
    public static final int dp_84 = 0x7f07039f;
    public static final int dp_85 = 0x7f0703a0;
    public static final int dp_86 = 0x7f0703a1;
    public static final int dp_87 = 0x7f0703a2;
    public static final int dp_88 = 0x7f0703a3;
    public static final int dp_89 = 0x7f0703a4;
    /**
     * dp_9 likewise sits between dp_89 and dp_90.
     */
    public static final int dp_9 = 0x7f0703a5;
    public static final int dp_90 = 0x7f0703a6;
    public static final int dp_91 = 0x7f0703a7;
    public static final int dp_92 = 0x7f0703a8;
    public static final int dp_93 = 0x7f0703a9;
    public static final int dp_94 = 0x7f0703aa;
    public static final int dp_95 = 0x7f0703ab;
    public static final int dp_96 = 0x7f0703ac;
    public static final int dp_97 = 0x7f0703ad;
    public static final int dp_98 = 0x7f0703ae;
    public static final int dp_99 = 0x7f0703af;
    /**
     * dp_m_ names come after every numeric dp_ name because m sorts after 9. dp_m_1 is 0x7f0703b0,
     * one above dp_99.
     */
    public static final int dp_m_1 = 0x7f0703b0;
    public static final int dp_m_10 = 0x7f0703b1;
    public static final int dp_m_12 = 0x7f0703b2;
    public static final int dp_m_15 = 0x7f0703b3;
    public static final int dp_m_17 = 0x7f0703b4;
    /**
     * dp_m_190 precedes dp_m_2 by character order, even though its digits form a larger number.
     */
    public static final int dp_m_190 = 0x7f0703b5;
    public static final int dp_m_2 = 0x7f0703b6;
    public static final int dp_m_20 = 0x7f0703b7;
    public static final int dp_m_25 = 0x7f0703b8;
    public static final int dp_m_30 = 0x7f0703b9;
    public static final int dp_m_35 = 0x7f0703ba;
    public static final int dp_m_5 = 0x7f0703bb;
    public static final int dp_m_50 = 0x7f0703bc;
    public static final int dp_m_60 = 0x7f0703bd;
    public static final int dp_m_70 = 0x7f0703be;
    /**
     * dp_m_8 sits between dp_m_70 and dp_m_80. dp_m_80 at 0x7f0703c0 ends the dp_ run.
     */
    public static final int dp_m_8 = 0x7f0703bf;
    public static final int dp_m_80 = 0x7f0703c0;
    /**
     * Values skip from 0x7f0703c0 to 0x7f0703ce here, and no field holds the numbers in between.
     */
    public static final int iv_open_width = 0x7f0703ce;
    /**
     * iv_open_with_draw_width follows iv_open_width because d in "wid" sorts before t in "wit".
     */
    public static final int iv_open_with_draw_width = 0x7f0703cf;
    /**
     * The value jumps to 0x7f07061c, far above iv_open_with_draw_width at 0x7f0703cf.
     */
    public static final int native_ad_container_max_height = 0x7f07061c;
    public static final int new_user_red_pkg_width = 0x7f07061d;
    /**
     * radius_left_text at 0x7f07062d leaves a gap after new_user_red_pkg_width at 0x7f07061d.
     */
    public static final int radius_left_text = 0x7f07062d;
    /**
     * rea_pkg_num_size comes before red_pkg_extra_width because a sorts before d. Only the name
     * order decides this, not any meaning.
     */
    public static final int rea_pkg_num_size = 0x7f07062e;
    public static final int rea_pkg_num_unit = 0x7f07062f;
    /**
     * red_pkg_extra_width precedes red_pkg_width because e sorts before w.
     */
    public static final int red_pkg_extra_width = 0x7f070630;
    public static final int red_pkg_width = 0x7f070631;
    /**
     * sp_1 is 0x7f070633 and red_pkg_width is 0x7f070631, so 0x7f070632 belongs to no field here.
     */
    public static final int sp_1 = 0x7f070633;
    public static final int sp_10 = 0x7f070634;
    public static final int sp_11 = 0x7f070635;
    public static final int sp_12 = 0x7f070636;
    public static final int sp_13 = 0x7f070637;
    public static final int sp_14 = 0x7f070638;
    public static final int sp_15 = 0x7f070639;
    public static final int sp_16 = 0x7f07063a;
    public static final int sp_17 = 0x7f07063b;
    public static final int sp_18 = 0x7f07063c;
    public static final int sp_19 = 0x7f07063d;
    public static final int sp_2 = 0x7f07063e;
    /**
     * sp_ names use the same prefix ordering as dp_: sp_19, then sp_2, then sp_20 at 0x7f07063f.
     */
    public static final int sp_20 = 0x7f07063f;
    public static final int sp_21 = 0x7f070640;
    public static final int sp_22 = 0x7f070641;
    public static final int sp_23 = 0x7f070642;
    public static final int sp_24 = 0x7f070643;
    public static final int sp_25 = 0x7f070644;
    public static final int sp_26 = 0x7f070645;
    public static final int sp_27 = 0x7f070646;
    public static final int sp_28 = 0x7f070647;
    public static final int sp_29 = 0x7f070648;
    public static final int sp_3 = 0x7f070649;
    public static final int sp_30 = 0x7f07064a;
    public static final int sp_31 = 0x7f07064b;
    public static final int sp_32 = 0x7f07064c;
    public static final int sp_33 = 0x7f07064d;
    public static final int sp_34 = 0x7f07064e;
    public static final int sp_35 = 0x7f07064f;
    public static final int sp_36 = 0x7f070650;
    public static final int sp_37 = 0x7f070651;
    public static final int sp_38 = 0x7f070652;
    public static final int sp_39 = 0x7f070653;
    public static final int sp_4 = 0x7f070654;
    public static final int sp_40 = 0x7f070655;
    public static final int sp_41 = 0x7f070656;
    public static final int sp_42 = 0x7f070657;
    public static final int sp_43 = 0x7f070658;
    public static final int sp_44 = 0x7f070659;
    public static final int sp_45 = 0x7f07065a;
    public static final int sp_46 = 0x7f07065b;
    public static final int sp_47 = 0x7f07065c;
    public static final int sp_48 = 0x7f07065d;
    public static final int sp_49 = 0x7f07065e;
    public static final int sp_5 = 0x7f07065f;
    public static final int sp_50 = 0x7f070660;
    public static final int sp_51 = 0x7f070661;
    public static final int sp_52 = 0x7f070662;
    public static final int sp_53 = 0x7f070663;
    public static final int sp_54 = 0x7f070664;
    public static final int sp_55 = 0x7f070665;
    public static final int sp_56 = 0x7f070666;
    public static final int sp_57 = 0x7f070667;
    public static final int sp_58 = 0x7f070668;
    public static final int sp_59 = 0x7f070669;
    /**
     * sp_6 sits between sp_59 (0x7f070669) and sp_60 (0x7f07066b).
     */
    public static final int sp_6 = 0x7f07066a;
    public static final int sp_60 = 0x7f07066b;
    public static final int sp_61 = 0x7f07066c;
    public static final int sp_62 = 0x7f07066d;
    public static final int sp_63 = 0x7f07066e;
    public static final int sp_64 = 0x7f07066f;
    /**
     * sp_7 is 0x7f070671 while sp_64 is 0x7f07066f, so 0x7f070670 is skipped. In the 7 range the
     * only two-digit name is sp_72.
     */
    public static final int sp_7 = 0x7f070671;
    public static final int sp_72 = 0x7f070672;
    public static final int sp_8 = 0x7f070673;
    public static final int sp_9 = 0x7f070674;
    /**
     * tv_red_pkg_extra_size jumps to 0x7f07068b from sp_9 at 0x7f070674.
     */
    public static final int tv_red_pkg_extra_size = 0x7f07068b;
    /**
     * with_draw_top_text_size is the last name alphabetically and holds the highest value,
     * 0x7f070691.
     */
    public static final int with_draw_top_text_size = 0x7f070691;
}
