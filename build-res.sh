#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) after dependency:copy-dependencies put the AARs in
# target/aars/main (compile+runtime scope) and target/aars/test (test scope only).
# 1. links the sources that compile (all of $SOURCES but the paths listed in $EXCLUDES) into $BUILD_DIR/app-src;
# 2. puts the AARs' classes on the class path and runs aapt over the app's res/ and the AARs' res/.
set -euo pipefail
B=$BUILD_DIR; A=$B/aars; GEN=$B/generated-sources/r; AP=$B/resources.ap_
CFG=$B/test-classes/com/android/tools/test_config.properties
SRC=$B/app-src; rm -rf "$SRC"; mkdir -p "$SRC"
declare -A skip=()
if [ -f "$EXCLUDES" ]; then while read -r p; do [ -n "$p" ] && skip[$p]=1; done < <(sed 's/#.*//; s/[[:space:]]*$//' "$EXCLUDES"); fi
for root in ${SOURCES//:/ }; do
  [ -d "$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$root"/}
    [ -n "${skip[$rel]:-}" ] && continue
    mkdir -p "$SRC/$(dirname "$rel")"; ln -sf "$f" "$SRC/$rel"
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done
# ARouter's compiler knows fragments only as android.app or android.support.v4 ones; as jetifier does on Android,
# a copy that takes androidx.fragment.app.Fragment instead goes to the local repository as arouter-compiler
# 1.5.2-androidx, which kapt runs (the pom's annotationProcessorPaths).
J=$M2_REPO/com/alibaba/arouter-compiler/1.5.2-androidx
if [ ! -f "$J/arouter-compiler-1.5.2-androidx.jar" ]; then
  t=$(mktemp -d); mkdir -p "$J"
  (cd "$t" && unzip -q "$(ls "$A"/proc/*arouter-compiler*.jar | head -1)" && find . -name '*.class' -exec perl -0777 -pi -e \
    's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' {} + && zip -qr x.jar .)
  printf '%s\n' '<project><modelVersion>4.0.0</modelVersion><groupId>com.alibaba</groupId><artifactId>arouter-compiler</artifactId>' \
    '<version>1.5.2-androidx</version><dependencies>' \
    '<dependency><groupId>com.alibaba</groupId><artifactId>arouter-annotation</artifactId><version>1.0.6</version></dependency>' \
    '<dependency><groupId>com.squareup</groupId><artifactId>javapoet</artifactId><version>1.8.0</version></dependency>' \
    '<dependency><groupId>org.apache.commons</groupId><artifactId>commons-lang3</artifactId><version>3.5</version></dependency>' \
    '<dependency><groupId>org.apache.commons</groupId><artifactId>commons-collections4</artifactId><version>4.1</version></dependency>' \
    '<dependency><groupId>com.alibaba</groupId><artifactId>fastjson</artifactId><version>1.2.69</version></dependency>' \
    '</dependencies></project>' > "$J/arouter-compiler-1.5.2-androidx.pom"
  mv -f "$t/x.jar" "$J/arouter-compiler-1.5.2-androidx.jar.$$" && mv -f "$J/arouter-compiler-1.5.2-androidx.jar.$$" "$J/arouter-compiler-1.5.2-androidx.jar"
  rm -rf "$t"
fi
# up to date: nothing changed since the last run
if [ -f "$A/.stamp" ] && [ -f "$CFG" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "$A" "$0" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$A/.stamp" | head -1)" ]; then exit 0; fi
for scope in main test; do
  out=$B/classes; [ $scope = test ] && out=$B/test-classes
  rm -rf "$A/$scope-x"; mkdir -p "$A/$scope-x" "$out"
  for aar in "$A/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$A/$scope-x/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do   # AAR classes onto the class path
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    rm -f "$out/module-info.class"
    case $(basename "$d") in   # the old support library (ARouter's) is wanted for its classes only
      com.android.support.*|android.arch.*) rm -rf "$d/res" "$d/AndroidManifest.xml"; continue;;
    esac
    if [ -d "$d/res" ]; then   # aapt2-only syntax that aapt v1 rejects
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    fi
  done
done
# ARouter's runtime likewise hands a route's extras only to support-v4 fragments: jetified the same way
perl -0777 -pi -e 's/\x01\x00\x1fandroid\/support\/v4\/app\/Fragment/\x01\x00\x1eandroidx\/fragment\/app\/Fragment/g' \
  "$B/classes/com/alibaba/android/arouter/launcher/_ARouter.class"
res=(); pkgs=()
for d in "$A"/main-x/*/; do
  if [ -n "$(ls -A "${d}res" 2>/dev/null)" ]; then res+=(-S "${d}res"); fi
  [ -f "${d}AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" ${APP_EXTRA_PACKAGES//:/ } | sed '/^$/d' | sort -u | paste -sd: -)
assets=(); [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$CFG")"
# -S order is priority order: app res first, AAR res as overlays
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$APP_RES" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$extra" -J "$GEN" -F "$AP"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$AP" "$APP_PACKAGE" > "$CFG"
touch "$A/.stamp"
