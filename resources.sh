#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the copied .aar libraries, builds the
# resource table with Debian's aapt and the libraries' R classes, keeping every id that the
# committed R.java gives, and tells Robolectric where the table and the manifest are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-pins" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-pins/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=() packages=()
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 knows no <id name="x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[^>]*></id>#<item type="id" name="\1"/>#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Pin each resource the app defines to the id in R.java; ids are all defined here.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  type=
  while read -r line; do
    if [[ $line =~ class\ ([a-z]+)\ \{ ]]; then
      type=${BASH_REMATCH[1]}
    elif [[ $line =~ int\ ([A-Za-z0-9_]+)\ =\ ([0-9]+) ]]; then
      name=${BASH_REMATCH[1]} hex=$(printf '0x%08x' "${BASH_REMATCH[2]}")
      case $type in
        id) echo "  <item type=\"id\" name=\"$name\"/>" ;;
        string|color|dimen|style) grep -qs "<$type name=\"$name\"" src/main/res/values*/*.xml || continue ;;
        *) compgen -G "src/main/res/$type*/$name.*" > /dev/null || continue ;;
      esac
      echo "  <public type=\"$type\" name=\"$name\" id=\"$hex\"/>"
    fi
  done < src/main/java/com/vellatro/movieflix/R.java
  echo '</resources>'
} > "$T/res-pins/values/public.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S "$T/res-pins" -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The app's own R is the committed one.
rm "$T/generated-sources/r/com/vellatro/movieflix/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.vellatro.movieflix
EOF
