#!/usr/bin/env bash
# Android resource step, run by Maven in generate-sources (exec-maven-plugin), after
# dependency:copy-dependencies has put every AAR (transitive ones too) in target/aar-files/.
#  1. unpack each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     so javac, kotlinc, surefire and exec:java all see them (Maven never puts AARs on a class path)
#  2. ONE aapt pass over src/main/res (copied to target/res-app with the public.xml that
#     build/public-ids.py writes from the decompiled R classes) + every AAR's res/
#     -> target/resources.ap_ (for Robolectric),
#     R.java for the app package and the app-internal packages (same ids everywhere) and R.txt
#  3. an R.java per AAR package holding just the symbols its R.txt lists, values from aapt's R.txt
#     (aapt --extra-packages would write the FULL R into every package: 43 x 42k lines, javac +16 s)
#  4. target/test-classes/com/android/tools/test_config.properties: tells Robolectric where the
#     manifest and the binary resources are
# usage: prepare-android.sh APP_PACKAGE APP_INTERNAL_R_PACKAGES(':'-separated) FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
app_pkg=$1 app_r_pkgs=$2 framework=$3
T=target R=target/generated-sources/r
rm -rf $T/aar $R $T/r-txt $T/res-app
mkdir -p $T/aar $T/classes $R $T/r-txt $T/test-classes/com/android/tools $T/res-app
cp -rl src/main/res/. $T/res-app/
python3 build/public-ids.py $T/res-app src/main/java $T/res-app/values/public.xml
res=(-S $T/res-app)                        # first -S wins: the app overrides its libraries
declare -A lib_r_txt                       # AAR package -> its R.txt file(s)
for aar in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  # the old support library (for arouter-api, SmartRefreshLayout, Sensors) brings classes only: its res repeats androidx's
  case "$(basename "$aar")" in com.android.support.*|android.arch.*) rm -rf "$d/res" "$d/R.txt" ;; esac
  if [ -d "$d/res" ]; then
    # aapt 1 (Android 10) rejects what aapt2 accepts in AAR res; rewrite it:
    #   <id name="x"/>                     -> <item type="id" name="x"/>
    #   format= on a re-declared android: attr (constraintlayout) -> dropped
    #   @id/x used before its @+id/x (material layouts) -> @+id/x
    # and, met only with newer AndroidX (core >= 1.7, material 1.6; see the notes):
    #   <attr name="android:lStar"/> (API 31) -> a local float attr "android_lStar", so the
    #     R field ColorStateListItem_android_lStar still exists (core reads app:lStar instead)
    #   <dimen>30%</dimen>                 -> <item type="dimen" format="fraction">
    #   res/*-v30..v39 dirs (they use API 30+ framework symbols) -> removed
    find "$d/res" -name '*.xml' -exec sed -i \
      -e 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' -e 's|"@id/|"@+id/|g' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
      -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|' {} +
    #   roundedimageview: <attr name="riv_corner_radius"/> is never declared with a format -> dimension
    sed -i 's|<attr name="riv_corner_radius"/>|<attr format="dimension" name="riv_corner_radius"/>|' "$d"/res/values/values.xml 2>/dev/null || true
    rm -rf "$d"/res/*-v3[0-9]
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then lib_r_txt[$p]+=" $d/R.txt"; fi
done
extra=(); if [ -n "$app_r_pkgs" ]; then extra=(--extra-packages "$app_r_pkgs"); fi
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi   # the app's assets go into the resource APK
# The app's R classes hold constant (final) ids: with over 10,900 ids, non-final fields would
# need a static initializer past the JVM's 64 KB method limit ("code too large").
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" "${extra[@]}" "${assets[@]}" \
  -J $R --output-text-symbols $T/r-txt -F $T/resources.ap_
for p in "${!lib_r_txt[@]}"; do
  mkdir -p "$R/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; val[k] = substr($0, 4); next }  # aapt: type name -> value
    (k = $2 " " $3) in val && !seen[k]++ {
      f[$2] = f[$2] "    public static " $1 " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in f) printf "  public static final class %s {\n%s  }\n", t, f[t]
          print "}" }' $T/r-txt/R.txt ${lib_r_txt[$p]} > "$R/${p//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$app_pkg" \
  > $T/test-classes/com/android/tools/test_config.properties
