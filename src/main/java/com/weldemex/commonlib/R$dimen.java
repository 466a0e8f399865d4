/*
 * Holds the integer IDs of dimension resources: four named heights, then a run of xdp_ IDs from
 * xdp_0 to xdp_600, then a run of xsp_ IDs from xsp_1 to xsp_50. Each field holds only an ID, and
 * code hands it to a lookup such as Resources.getDimensionPixelSize to get a size. Within each run
 * the IDs rise by one in the string order of the names, not in numeric order, so xdp_1 is followed
 * by xdp_10 and xdp_100, and xdp_2 comes only much later.
 */
package com.weldemex.commonlib;

/**
 * The fields are static but not final, so they are not compile-time constants. They can't serve as
 * case labels in a switch or as annotation values, and each use reads the current value at run
 * time.
 */
public final class R$dimen {
  /**
   * The four named heights are not adjacent IDs: action_bar_height is 2131165270 and
   * nav_tab_height is 2131166700, 1430 apart, so none of them can be reached by adding to another.
   */
  public static int action_bar_height = 2131165270;

  public static int nav_tab_height = 2131166700;

  /**
   * set_item_height and video_play_height, like the two before them, hold IDs only; the sizes they
   * map to come from a resource lookup, not from this class.
   */
  public static int set_item_height = 2131167354;

  /**
   * xdp_0 is two above this ID, not one, so the xdp_ run can't be located by counting from this
   * field.
   */
  public static int video_play_height = 2131167409;

  /**
   * xdp_0 opens the run at 2131167411 and stands alone, since no other name here begins with
   * xdp_0; the next ID, 2131167412, goes to xdp_1.
   */
  public static int xdp_0 = 2131167411;

  /**
   * xdp_1 heads a block of 111 IDs: xdp_1; then xdp_10 and xdp_100 to xdp_109; then xdp_11 and
   * xdp_110 to xdp_119; and so on up to xdp_19 and xdp_190 to xdp_199. That is 1 + 10 × 11 = 111
   * IDs, so xdp_2 lands at 2131167412 + 111 = 2131167523.
   */
  public static int xdp_1 = 2131167412;

  /**
   * Within a block headed by xdp_a, the two-digit name xdp_ab sits 1 + 11 × b IDs after xdp_a. For
   * xdp_10, b = 0 gives one step, so its ID is 2131167412 + 1 = 2131167413.
   */
  public static int xdp_10 = 2131167413;

  /**
   * A three-digit name xdp_abc sits 2 + 11 × b + c IDs after xdp_a. For xdp_100 that is 2 + 0 + 0
   * = 2, giving 2131167412 + 2 = 2131167414.
   */
  public static int xdp_100 = 2131167414;

  public static int xdp_101 = 2131167415;

  public static int xdp_102 = 2131167416;

  public static int xdp_103 = 2131167417;

  public static int xdp_104 = 2131167418;

  public static int xdp_105 = 2131167419;

  public static int xdp_106 = 2131167420;

  public static int xdp_107 = 2131167421;

  public static int xdp_108 = 2131167422;

  public static int xdp_109 = 2131167423;

  /**
   * xdp_11 comes only after the ten IDs xdp_100 to xdp_109: 2131167412 + 1 + 11 × 1 = 2131167424,
   * which matches the literal here.
   */
  public static int xdp_11 = 2131167424;

  public static int xdp_110 = 2131167425;

  public static int xdp_111 = 2131167426;

  public static int xdp_112 = 2131167427;

  public static int xdp_113 = 2131167428;

  public static int xdp_114 = 2131167429;

  public static int xdp_115 = 2131167430;

  public static int xdp_116 = 2131167431;

  public static int xdp_117 = 2131167432;

  public static int xdp_118 = 2131167433;

  public static int xdp_119 = 2131167434;

  /**
   * xdp_12 is 2131167435, eleven above xdp_11, because xdp_11 and its ten followers xdp_110 to
   * xdp_119 come first.
   */
  public static int xdp_12 = 2131167435;

  public static int xdp_120 = 2131167436;

  public static int xdp_121 = 2131167437;

  public static int xdp_122 = 2131167438;

  public static int xdp_123 = 2131167439;

  public static int xdp_124 = 2131167440;

  public static int xdp_125 = 2131167441;

  public static int xdp_126 = 2131167442;

  public static int xdp_127 = 2131167443;

  public static int xdp_128 = 2131167444;

  public static int xdp_129 = 2131167445;

  public static int xdp_13 = 2131167446;

  public static int xdp_130 = 2131167447;

  public static int xdp_131 = 2131167448;

  public static int xdp_132 = 2131167449;

  public static int xdp_133 = 2131167450;

  public static int xdp_134 = 2131167451;

  public static int xdp_135 = 2131167452;

  public static int xdp_136 = 2131167453;

  public static int xdp_137 = 2131167454;

  public static int xdp_138 = 2131167455;

  public static int xdp_139 = 2131167456;

  public static int xdp_14 = 2131167457;

  public static int xdp_140 = 2131167458;

  public static int xdp_141 = 2131167459;

  public static int xdp_142 = 2131167460;

  public static int xdp_143 = 2131167461;

  public static int xdp_144 = 2131167462;

  public static int xdp_145 = 2131167463;

  public static int xdp_146 = 2131167464;

  public static int xdp_147 = 2131167465;

  public static int xdp_148 = 2131167466;

  public static int xdp_149 = 2131167467;

  public static int xdp_15 = 2131167468;

  public static int xdp_150 = 2131167469;

  public static int xdp_151 = 2131167470;

  public static int xdp_152 = 2131167471;

  public static int xdp_153 = 2131167472;

  public static int xdp_154 = 2131167473;

  public static int xdp_155 = 2131167474;

  public static int xdp_156 = 2131167475;

  public static int xdp_157 = 2131167476;

  public static int xdp_158 = 2131167477;

  public static int xdp_159 = 2131167478;

  public static int xdp_16 = 2131167479;

  public static int xdp_160 = 2131167480;

  public static int xdp_161 = 2131167481;

  public static int xdp_162 = 2131167482;

  public static int xdp_163 = 2131167483;

  public static int xdp_164 = 2131167484;

  public static int xdp_165 = 2131167485;

  public static int xdp_166 = 2131167486;

  public static int xdp_167 = 2131167487;

  public static int xdp_168 = 2131167488;

  public static int xdp_169 = 2131167489;

  public static int xdp_17 = 2131167490;

  public static int xdp_170 = 2131167491;

  public static int xdp_171 = 2131167492;

  public static int xdp_172 = 2131167493;

  public static int xdp_173 = 2131167494;

  public static int xdp_174 = 2131167495;

  public static int xdp_175 = 2131167496;

  public static int xdp_176 = 2131167497;

  public static int xdp_177 = 2131167498;

  public static int xdp_178 = 2131167499;

  public static int xdp_179 = 2131167500;

  public static int xdp_18 = 2131167501;

  public static int xdp_180 = 2131167502;

  public static int xdp_181 = 2131167503;

  public static int xdp_182 = 2131167504;

  public static int xdp_183 = 2131167505;

  public static int xdp_184 = 2131167506;

  public static int xdp_185 = 2131167507;

  public static int xdp_186 = 2131167508;

  public static int xdp_187 = 2131167509;

  public static int xdp_188 = 2131167510;

  public static int xdp_189 = 2131167511;

  /**
   * xdp_19 is 2131167412 + 1 + 11 × 9 = 2131167512. xdp_190 to xdp_199 fill the ten IDs after it,
   * up to 2131167522, just below xdp_2.
   */
  public static int xdp_19 = 2131167512;

  public static int xdp_190 = 2131167513;

  public static int xdp_191 = 2131167514;

  public static int xdp_192 = 2131167515;

  public static int xdp_193 = 2131167516;

  public static int xdp_194 = 2131167517;

  public static int xdp_195 = 2131167518;

  public static int xdp_196 = 2131167519;

  public static int xdp_197 = 2131167520;

  public static int xdp_198 = 2131167521;

  public static int xdp_199 = 2131167522;

  /**
   * xdp_2 heads the second 111-ID block at 2131167412 + 111 = 2131167523. The same rule puts xdp_3
   * at +222, xdp_4 at +333 and xdp_5 at +444 from xdp_1.
   */
  public static int xdp_2 = 2131167523;

  /**
   * xdp_20 is one above xdp_2, the same offset of 1 that xdp_10 has from xdp_1.
   */
  public static int xdp_20 = 2131167524;

  /**
   * For xdp_200 the block starts at 2131167523 and the offset is 2 + 11 × 0 + 0 = 2, so the ID is
   * 2131167525.
   */
  public static int xdp_200 = 2131167525;

  public static int xdp_201 = 2131167526;

  public static int xdp_202 = 2131167527;

  public static int xdp_203 = 2131167528;

  public static int xdp_204 = 2131167529;

  public static int xdp_205 = 2131167530;

  public static int xdp_206 = 2131167531;

  public static int xdp_207 = 2131167532;

  public static int xdp_208 = 2131167533;

  public static int xdp_209 = 2131167534;

  public static int xdp_21 = 2131167535;

  public static int xdp_210 = 2131167536;

  public static int xdp_211 = 2131167537;

  public static int xdp_212 = 2131167538;

  public static int xdp_213 = 2131167539;

  public static int xdp_214 = 2131167540;

  public static int xdp_215 = 2131167541;

  public static int xdp_216 = 2131167542;

  public static int xdp_217 = 2131167543;

  public static int xdp_218 = 2131167544;

  public static int xdp_219 = 2131167545;

  public static int xdp_22 = 2131167546;

  public static int xdp_220 = 2131167547;

  public static int xdp_221 = 2131167548;

  public static int xdp_222 = 2131167549;

  public static int xdp_223 = 2131167550;

  public static int xdp_224 = 2131167551;

  public static int xdp_225 = 2131167552;

  public static int xdp_226 = 2131167553;

  public static int xdp_227 = 2131167554;

  public static int xdp_228 = 2131167555;

  public static int xdp_229 = 2131167556;

  public static int xdp_23 = 2131167557;

  public static int xdp_230 = 2131167558;

  public static int xdp_231 = 2131167559;

  public static int xdp_232 = 2131167560;

  public static int xdp_233 = 2131167561;

  public static int xdp_234 = 2131167562;

  public static int xdp_235 = 2131167563;

  public static int xdp_236 = 2131167564;

  public static int xdp_237 = 2131167565;

  public static int xdp_238 = 2131167566;

  public static int xdp_239 = 2131167567;

  public static int xdp_24 = 2131167568;

  public static int xdp_240 = 2131167569;

  public static int xdp_241 = 2131167570;

  public static int xdp_242 = 2131167571;

  public static int xdp_243 = 2131167572;

  public static int xdp_244 = 2131167573;

  public static int xdp_245 = 2131167574;

  public static int xdp_246 = 2131167575;

  public static int xdp_247 = 2131167576;

  public static int xdp_248 = 2131167577;

  public static int xdp_249 = 2131167578;

  public static int xdp_25 = 2131167579;

  public static int xdp_250 = 2131167580;

  public static int xdp_251 = 2131167581;

  public static int xdp_252 = 2131167582;

  public static int xdp_253 = 2131167583;

  public static int xdp_254 = 2131167584;

  public static int xdp_255 = 2131167585;

  public static int xdp_256 = 2131167586;

  public static int xdp_257 = 2131167587;

  public static int xdp_258 = 2131167588;

  public static int xdp_259 = 2131167589;

  public static int xdp_26 = 2131167590;

  public static int xdp_260 = 2131167591;

  public static int xdp_261 = 2131167592;

  public static int xdp_262 = 2131167593;

  public static int xdp_263 = 2131167594;

  public static int xdp_264 = 2131167595;

  public static int xdp_265 = 2131167596;

  public static int xdp_266 = 2131167597;

  public static int xdp_267 = 2131167598;

  public static int xdp_268 = 2131167599;

  public static int xdp_269 = 2131167600;

  public static int xdp_27 = 2131167601;

  public static int xdp_270 = 2131167602;

  public static int xdp_271 = 2131167603;

  public static int xdp_272 = 2131167604;

  public static int xdp_273 = 2131167605;

  public static int xdp_274 = 2131167606;

  public static int xdp_275 = 2131167607;

  public static int xdp_276 = 2131167608;

  public static int xdp_277 = 2131167609;

  public static int xdp_278 = 2131167610;

  public static int xdp_279 = 2131167611;

  public static int xdp_28 = 2131167612;

  public static int xdp_280 = 2131167613;

  public static int xdp_281 = 2131167614;

  public static int xdp_282 = 2131167615;

  public static int xdp_283 = 2131167616;

  public static int xdp_284 = 2131167617;

  public static int xdp_285 = 2131167618;

  public static int xdp_286 = 2131167619;

  public static int xdp_287 = 2131167620;

  public static int xdp_288 = 2131167621;

  public static int xdp_289 = 2131167622;

  public static int xdp_29 = 2131167623;

  public static int xdp_290 = 2131167624;

  public static int xdp_291 = 2131167625;

  public static int xdp_292 = 2131167626;

  public static int xdp_293 = 2131167627;

  public static int xdp_294 = 2131167628;

  public static int xdp_295 = 2131167629;

  public static int xdp_296 = 2131167630;

  public static int xdp_297 = 2131167631;

  public static int xdp_298 = 2131167632;

  public static int xdp_299 = 2131167633;

  /**
   * xdp_3 is 2131167634, exactly 111 above xdp_2 and 222 above xdp_1, as the full three-digit
   * blocks for 2 and 3 require.
   */
  public static int xdp_3 = 2131167634;

  public static int xdp_30 = 2131167635;

  public static int xdp_300 = 2131167636;

  public static int xdp_301 = 2131167637;

  public static int xdp_302 = 2131167638;

  public static int xdp_303 = 2131167639;

  public static int xdp_304 = 2131167640;

  public static int xdp_305 = 2131167641;

  public static int xdp_306 = 2131167642;

  public static int xdp_307 = 2131167643;

  public static int xdp_308 = 2131167644;

  public static int xdp_309 = 2131167645;

  public static int xdp_31 = 2131167646;

  public static int xdp_310 = 2131167647;

  public static int xdp_311 = 2131167648;

  public static int xdp_312 = 2131167649;

  public static int xdp_313 = 2131167650;

  public static int xdp_314 = 2131167651;

  public static int xdp_315 = 2131167652;

  public static int xdp_316 = 2131167653;

  public static int xdp_317 = 2131167654;

  public static int xdp_318 = 2131167655;

  public static int xdp_319 = 2131167656;

  public static int xdp_32 = 2131167657;

  public static int xdp_320 = 2131167658;

  public static int xdp_321 = 2131167659;

  public static int xdp_322 = 2131167660;

  public static int xdp_323 = 2131167661;

  public static int xdp_324 = 2131167662;

  public static int xdp_325 = 2131167663;

  public static int xdp_326 = 2131167664;

  public static int xdp_327 = 2131167665;

  public static int xdp_328 = 2131167666;

  public static int xdp_329 = 2131167667;

  public static int xdp_33 = 2131167668;

  public static int xdp_330 = 2131167669;

  public static int xdp_331 = 2131167670;

  public static int xdp_332 = 2131167671;

  public static int xdp_333 = 2131167672;

  public static int xdp_334 = 2131167673;

  public static int xdp_335 = 2131167674;

  public static int xdp_336 = 2131167675;

  public static int xdp_337 = 2131167676;

  public static int xdp_338 = 2131167677;

  public static int xdp_339 = 2131167678;

  public static int xdp_34 = 2131167679;

  public static int xdp_340 = 2131167680;

  public static int xdp_341 = 2131167681;

  public static int xdp_342 = 2131167682;

  public static int xdp_343 = 2131167683;

  public static int xdp_344 = 2131167684;

  /**
   * For xdp_345, block 3 starts at 2131167412 + 222 = 2131167634. The offset is 2 + 11 × 4 + 5 =
   * 51, and 2131167634 + 51 = 2131167685, the value here.
   */
  public static int xdp_345 = 2131167685;

  public static int xdp_346 = 2131167686;

  public static int xdp_347 = 2131167687;

  public static int xdp_348 = 2131167688;

  public static int xdp_349 = 2131167689;

  public static int xdp_35 = 2131167690;

  public static int xdp_350 = 2131167691;

  public static int xdp_351 = 2131167692;

  public static int xdp_352 = 2131167693;

  public static int xdp_353 = 2131167694;

  public static int xdp_354 = 2131167695;

  public static int xdp_355 = 2131167696;

  public static int xdp_356 = 2131167697;

  public static int xdp_357 = 2131167698;

  public static int xdp_358 = 2131167699;

  public static int xdp_359 = 2131167700;

  public static int xdp_36 = 2131167701;

  public static int xdp_360 = 2131167702;

  public static int xdp_361 = 2131167703;

  public static int xdp_362 = 2131167704;

  public static int xdp_363 = 2131167705;

  public static int xdp_364 = 2131167706;

  public static int xdp_365 = 2131167707;

  public static int xdp_366 = 2131167708;

  public static int xdp_367 = 2131167709;

  public static int xdp_368 = 2131167710;

  public static int xdp_369 = 2131167711;

  public static int xdp_37 = 2131167712;

  public static int xdp_370 = 2131167713;

  public static int xdp_371 = 2131167714;

  public static int xdp_372 = 2131167715;

  public static int xdp_373 = 2131167716;

  public static int xdp_374 = 2131167717;

  public static int xdp_375 = 2131167718;

  public static int xdp_376 = 2131167719;

  public static int xdp_377 = 2131167720;

  public static int xdp_378 = 2131167721;

  public static int xdp_379 = 2131167722;

  public static int xdp_38 = 2131167723;

  public static int xdp_380 = 2131167724;

  public static int xdp_381 = 2131167725;

  public static int xdp_382 = 2131167726;

  public static int xdp_383 = 2131167727;

  public static int xdp_384 = 2131167728;

  public static int xdp_385 = 2131167729;

  public static int xdp_386 = 2131167730;

  public static int xdp_387 = 2131167731;

  public static int xdp_388 = 2131167732;

  public static int xdp_389 = 2131167733;

  public static int xdp_39 = 2131167734;

  public static int xdp_390 = 2131167735;

  public static int xdp_391 = 2131167736;

  public static int xdp_392 = 2131167737;

  public static int xdp_393 = 2131167738;

  public static int xdp_394 = 2131167739;

  public static int xdp_395 = 2131167740;

  public static int xdp_396 = 2131167741;

  public static int xdp_397 = 2131167742;

  public static int xdp_398 = 2131167743;

  public static int xdp_399 = 2131167744;

  /**
   * xdp_4 at 2131167745 sits 111 above xdp_3 at 2131167634.
   */
  public static int xdp_4 = 2131167745;

  public static int xdp_40 = 2131167746;

  public static int xdp_400 = 2131167747;

  public static int xdp_401 = 2131167748;

  public static int xdp_402 = 2131167749;

  public static int xdp_403 = 2131167750;

  public static int xdp_404 = 2131167751;

  public static int xdp_405 = 2131167752;

  public static int xdp_406 = 2131167753;

  public static int xdp_407 = 2131167754;

  public static int xdp_408 = 2131167755;

  public static int xdp_409 = 2131167756;

  public static int xdp_41 = 2131167757;

  public static int xdp_410 = 2131167758;

  public static int xdp_411 = 2131167759;

  public static int xdp_412 = 2131167760;

  public static int xdp_413 = 2131167761;

  public static int xdp_414 = 2131167762;

  public static int xdp_415 = 2131167763;

  public static int xdp_416 = 2131167764;

  public static int xdp_417 = 2131167765;

  public static int xdp_418 = 2131167766;

  public static int xdp_419 = 2131167767;

  public static int xdp_42 = 2131167768;

  public static int xdp_420 = 2131167769;

  public static int xdp_421 = 2131167770;

  public static int xdp_422 = 2131167771;

  public static int xdp_423 = 2131167772;

  public static int xdp_424 = 2131167773;

  public static int xdp_425 = 2131167774;

  public static int xdp_426 = 2131167775;

  public static int xdp_427 = 2131167776;

  public static int xdp_428 = 2131167777;

  public static int xdp_429 = 2131167778;

  public static int xdp_43 = 2131167779;

  public static int xdp_430 = 2131167780;

  public static int xdp_431 = 2131167781;

  public static int xdp_432 = 2131167782;

  public static int xdp_433 = 2131167783;

  public static int xdp_434 = 2131167784;

  public static int xdp_435 = 2131167785;

  public static int xdp_436 = 2131167786;

  public static int xdp_437 = 2131167787;

  public static int xdp_438 = 2131167788;

  public static int xdp_439 = 2131167789;

  public static int xdp_44 = 2131167790;

  public static int xdp_440 = 2131167791;

  public static int xdp_441 = 2131167792;

  public static int xdp_442 = 2131167793;

  public static int xdp_443 = 2131167794;

  public static int xdp_444 = 2131167795;

  public static int xdp_445 = 2131167796;

  public static int xdp_446 = 2131167797;

  public static int xdp_447 = 2131167798;

  public static int xdp_448 = 2131167799;

  public static int xdp_449 = 2131167800;

  public static int xdp_45 = 2131167801;

  public static int xdp_450 = 2131167802;

  public static int xdp_451 = 2131167803;

  public static int xdp_452 = 2131167804;

  public static int xdp_453 = 2131167805;

  public static int xdp_454 = 2131167806;

  public static int xdp_455 = 2131167807;

  public static int xdp_456 = 2131167808;

  public static int xdp_457 = 2131167809;

  public static int xdp_458 = 2131167810;

  public static int xdp_459 = 2131167811;

  public static int xdp_46 = 2131167812;

  public static int xdp_460 = 2131167813;

  public static int xdp_461 = 2131167814;

  public static int xdp_462 = 2131167815;

  public static int xdp_463 = 2131167816;

  public static int xdp_464 = 2131167817;

  public static int xdp_465 = 2131167818;

  public static int xdp_466 = 2131167819;

  public static int xdp_467 = 2131167820;

  public static int xdp_468 = 2131167821;

  public static int xdp_469 = 2131167822;

  public static int xdp_47 = 2131167823;

  public static int xdp_470 = 2131167824;

  public static int xdp_471 = 2131167825;

  public static int xdp_472 = 2131167826;

  public static int xdp_473 = 2131167827;

  public static int xdp_474 = 2131167828;

  public static int xdp_475 = 2131167829;

  public static int xdp_476 = 2131167830;

  public static int xdp_477 = 2131167831;

  public static int xdp_478 = 2131167832;

  public static int xdp_479 = 2131167833;

  public static int xdp_48 = 2131167834;

  public static int xdp_480 = 2131167835;

  public static int xdp_481 = 2131167836;

  public static int xdp_482 = 2131167837;

  public static int xdp_483 = 2131167838;

  public static int xdp_484 = 2131167839;

  public static int xdp_485 = 2131167840;

  public static int xdp_486 = 2131167841;

  public static int xdp_487 = 2131167842;

  public static int xdp_488 = 2131167843;

  public static int xdp_489 = 2131167844;

  public static int xdp_49 = 2131167845;

  public static int xdp_490 = 2131167846;

  public static int xdp_491 = 2131167847;

  public static int xdp_492 = 2131167848;

  public static int xdp_493 = 2131167849;

  public static int xdp_494 = 2131167850;

  public static int xdp_495 = 2131167851;

  public static int xdp_496 = 2131167852;

  public static int xdp_497 = 2131167853;

  public static int xdp_498 = 2131167854;

  public static int xdp_499 = 2131167855;

  /**
   * xdp_5 at 2131167856 opens the last full block. xdp_500 to xdp_599 all fall inside it, so the
   * block again spans 111 IDs, and xdp_6 follows at 2131167967.
   */
  public static int xdp_5 = 2131167856;

  public static int xdp_50 = 2131167857;

  public static int xdp_500 = 2131167858;

  public static int xdp_501 = 2131167859;

  public static int xdp_502 = 2131167860;

  public static int xdp_503 = 2131167861;

  public static int xdp_504 = 2131167862;

  public static int xdp_505 = 2131167863;

  public static int xdp_506 = 2131167864;

  public static int xdp_507 = 2131167865;

  public static int xdp_508 = 2131167866;

  public static int xdp_509 = 2131167867;

  public static int xdp_51 = 2131167868;

  public static int xdp_510 = 2131167869;

  public static int xdp_511 = 2131167870;

  public static int xdp_512 = 2131167871;

  public static int xdp_513 = 2131167872;

  public static int xdp_514 = 2131167873;

  public static int xdp_515 = 2131167874;

  public static int xdp_516 = 2131167875;

  public static int xdp_517 = 2131167876;

  public static int xdp_518 = 2131167877;

  public static int xdp_519 = 2131167878;

  public static int xdp_52 = 2131167879;

  public static int xdp_520 = 2131167880;

  public static int xdp_521 = 2131167881;

  public static int xdp_522 = 2131167882;

  public static int xdp_523 = 2131167883;

  public static int xdp_524 = 2131167884;

  public static int xdp_525 = 2131167885;

  public static int xdp_526 = 2131167886;

  public static int xdp_527 = 2131167887;

  public static int xdp_528 = 2131167888;

  public static int xdp_529 = 2131167889;

  public static int xdp_53 = 2131167890;

  public static int xdp_530 = 2131167891;

  public static int xdp_531 = 2131167892;

  public static int xdp_532 = 2131167893;

  public static int xdp_533 = 2131167894;

  public static int xdp_534 = 2131167895;

  public static int xdp_535 = 2131167896;

  public static int xdp_536 = 2131167897;

  public static int xdp_537 = 2131167898;

  public static int xdp_538 = 2131167899;

  public static int xdp_539 = 2131167900;

  public static int xdp_54 = 2131167901;

  public static int xdp_540 = 2131167902;

  public static int xdp_541 = 2131167903;

  public static int xdp_542 = 2131167904;

  public static int xdp_543 = 2131167905;

  public static int xdp_544 = 2131167906;

  public static int xdp_545 = 2131167907;

  public static int xdp_546 = 2131167908;

  public static int xdp_547 = 2131167909;

  public static int xdp_548 = 2131167910;

  public static int xdp_549 = 2131167911;

  public static int xdp_55 = 2131167912;

  public static int xdp_550 = 2131167913;

  public static int xdp_551 = 2131167914;

  public static int xdp_552 = 2131167915;

  public static int xdp_553 = 2131167916;

  public static int xdp_554 = 2131167917;

  public static int xdp_555 = 2131167918;

  public static int xdp_556 = 2131167919;

  public static int xdp_557 = 2131167920;

  public static int xdp_558 = 2131167921;

  public static int xdp_559 = 2131167922;

  public static int xdp_56 = 2131167923;

  public static int xdp_560 = 2131167924;

  public static int xdp_561 = 2131167925;

  public static int xdp_562 = 2131167926;

  public static int xdp_563 = 2131167927;

  public static int xdp_564 = 2131167928;

  public static int xdp_565 = 2131167929;

  public static int xdp_566 = 2131167930;

  public static int xdp_567 = 2131167931;

  public static int xdp_568 = 2131167932;

  public static int xdp_569 = 2131167933;

  public static int xdp_57 = 2131167934;

  public static int xdp_570 = 2131167935;

  public static int xdp_571 = 2131167936;

  public static int xdp_572 = 2131167937;

  public static int xdp_573 = 2131167938;

  public static int xdp_574 = 2131167939;

  public static int xdp_575 = 2131167940;

  public static int xdp_576 = 2131167941;

  public static int xdp_577 = 2131167942;

  public static int xdp_578 = 2131167943;

  public static int xdp_579 = 2131167944;

  public static int xdp_58 = 2131167945;

  public static int xdp_580 = 2131167946;

  public static int xdp_581 = 2131167947;

  public static int xdp_582 = 2131167948;

  public static int xdp_583 = 2131167949;

  public static int xdp_584 = 2131167950;

  public static int xdp_585 = 2131167951;

  public static int xdp_586 = 2131167952;

  public static int xdp_587 = 2131167953;

  public static int xdp_588 = 2131167954;

  public static int xdp_589 = 2131167955;

  public static int xdp_59 = 2131167956;

  public static int xdp_590 = 2131167957;

  public static int xdp_591 = 2131167958;

  public static int xdp_592 = 2131167959;

  public static int xdp_593 = 2131167960;

  public static int xdp_594 = 2131167961;

  public static int xdp_595 = 2131167962;

  public static int xdp_596 = 2131167963;

  public static int xdp_597 = 2131167964;

  public static int xdp_598 = 2131167965;

  public static int xdp_599 = 2131167966;

  /**
   * The block under xdp_6 is short because the run stops at xdp_600. It holds only xdp_6, xdp_60,
   * xdp_600 and xdp_61 to xdp_69: twelve IDs, from 2131167967 to 2131167978.
   */
  public static int xdp_6 = 2131167967;

  /**
   * xdp_60 is one above xdp_6, as in every block, but here only one three-digit name, xdp_600,
   * follows it before xdp_61.
   */
  public static int xdp_60 = 2131167968;

  /**
   * xdp_600 is the largest number in the run, yet it sits between xdp_60 and xdp_61 rather than at
   * the end.
   */
  public static int xdp_600 = 2131167969;

  /**
   * From xdp_61 on, the IDs step by exactly one per name, since no three-digit name here goes
   * beyond xdp_600. xdp_61 is 2131167970 and xdp_69 is 2131167978.
   */
  public static int xdp_61 = 2131167970;

  public static int xdp_62 = 2131167971;

  public static int xdp_63 = 2131167972;

  public static int xdp_64 = 2131167973;

  public static int xdp_65 = 2131167974;

  public static int xdp_66 = 2131167975;

  public static int xdp_67 = 2131167976;

  public static int xdp_68 = 2131167977;

  public static int xdp_69 = 2131167978;

  /**
   * xdp_7, xdp_8 and xdp_9 each head a block of eleven IDs: the one-digit name and its ten
   * two-digit names. So xdp_7 is 2131167979, xdp_8 is 2131167979 + 11 = 2131167990, and xdp_9 is
   * 2131168001.
   */
  public static int xdp_7 = 2131167979;

  public static int xdp_70 = 2131167980;

  public static int xdp_71 = 2131167981;

  public static int xdp_72 = 2131167982;

  public static int xdp_73 = 2131167983;

  public static int xdp_74 = 2131167984;

  public static int xdp_75 = 2131167985;

  public static int xdp_76 = 2131167986;

  public static int xdp_77 = 2131167987;

  public static int xdp_78 = 2131167988;

  public static int xdp_79 = 2131167989;

  public static int xdp_8 = 2131167990;

  public static int xdp_80 = 2131167991;

  public static int xdp_81 = 2131167992;

  public static int xdp_82 = 2131167993;

  public static int xdp_83 = 2131167994;

  public static int xdp_84 = 2131167995;

  public static int xdp_85 = 2131167996;

  public static int xdp_86 = 2131167997;

  public static int xdp_87 = 2131167998;

  public static int xdp_88 = 2131167999;

  public static int xdp_89 = 2131168000;

  /**
   * xdp_9 at 2131168001 is followed by xdp_90 to xdp_99, ten consecutive IDs ending at 2131168011.
   */
  public static int xdp_9 = 2131168001;

  public static int xdp_90 = 2131168002;

  public static int xdp_91 = 2131168003;

  public static int xdp_92 = 2131168004;

  public static int xdp_93 = 2131168005;

  public static int xdp_94 = 2131168006;

  public static int xdp_95 = 2131168007;

  public static int xdp_96 = 2131168008;

  public static int xdp_97 = 2131168009;

  public static int xdp_98 = 2131168010;

  /**
   * xdp_99, not xdp_600, holds the highest xdp_ ID, 2131168011, because 99 sorts last as a string.
   * Counting from xdp_0 at 2131167411 gives 601 IDs, one for each number from 0 to 600.
   */
  public static int xdp_99 = 2131168011;

  /**
   * The xsp_ run starts right after the xdp_ run, at 2131168012, and follows the same string
   * order: xsp_1, xsp_10 to xsp_19, then xsp_2, and so on. It holds 50 names in all and ends at
   * 2131168061.
   */
  public static int xsp_1 = 2131168012;

  /**
   * xsp_10 is one above xsp_1. No xsp_ name has three digits, so each one-digit name is followed
   * only by its two-digit names.
   */
  public static int xsp_10 = 2131168013;

  public static int xsp_11 = 2131168014;

  public static int xsp_12 = 2131168015;

  public static int xsp_13 = 2131168016;

  public static int xsp_14 = 2131168017;

  public static int xsp_15 = 2131168018;

  public static int xsp_16 = 2131168019;

  public static int xsp_17 = 2131168020;

  public static int xsp_18 = 2131168021;

  public static int xsp_19 = 2131168022;

  /**
   * xsp_2 is 2131168012 + 11 = 2131168023, because eleven IDs go to xsp_1 and xsp_10 to xsp_19.
   * xsp_3 and xsp_4 follow the same pattern, at 2131168034 and 2131168045.
   */
  public static int xsp_2 = 2131168023;

  public static int xsp_20 = 2131168024;

  public static int xsp_21 = 2131168025;

  public static int xsp_22 = 2131168026;

  public static int xsp_23 = 2131168027;

  public static int xsp_24 = 2131168028;

  public static int xsp_25 = 2131168029;

  public static int xsp_26 = 2131168030;

  public static int xsp_27 = 2131168031;

  public static int xsp_28 = 2131168032;

  public static int xsp_29 = 2131168033;

  public static int xsp_3 = 2131168034;

  public static int xsp_30 = 2131168035;

  public static int xsp_31 = 2131168036;

  public static int xsp_32 = 2131168037;

  public static int xsp_33 = 2131168038;

  public static int xsp_34 = 2131168039;

  public static int xsp_35 = 2131168040;

  public static int xsp_36 = 2131168041;

  public static int xsp_37 = 2131168042;

  public static int xsp_38 = 2131168043;

  public static int xsp_39 = 2131168044;

  public static int xsp_4 = 2131168045;

  public static int xsp_40 = 2131168046;

  public static int xsp_41 = 2131168047;

  public static int xsp_42 = 2131168048;

  public static int xsp_43 = 2131168049;

  public static int xsp_44 = 2131168050;

  public static int xsp_45 = 2131168051;

  public static int xsp_46 = 2131168052;

  public static int xsp_47 = 2131168053;

  public static int xsp_48 = 2131168054;

  public static int xsp_49 = 2131168055;

  /**
   * The block under xsp_5 holds only xsp_5 and xsp_50, since the run stops at 50, so xsp_6 comes
   * just two IDs later.
   */
  public static int xsp_5 = 2131168056;

  public static int xsp_50 = 2131168057;

  /**
   * xsp_6 to xsp_9 each stand alone, with no two-digit names after them, so they take four
   * consecutive IDs, 2131168058 to 2131168061.
   */
  public static int xsp_6 = 2131168058;

  public static int xsp_7 = 2131168059;

  public static int xsp_8 = 2131168060;

  /**
   * xsp_9 holds the last ID in the class, 2131168061, even though 50 is the largest xsp_ number.
   */
  public static int xsp_9 = 2131168061;

  /**
   * The private constructor means no instance can be made outside this class; every field is
   * static and is read through the class name.
   */
  private R$dimen() {
  }
}
