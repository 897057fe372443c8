#!/usr/bin/env bash
# Unpacks the AAR dependencies, makes R.java and the resource APK with Debian's aapt, and writes
# Robolectric's test_config.properties. Called by Maven (generate-sources) with the build folder.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$out"/aars/test/*.aar; do
	name=$(basename "$aar" .aar)
	dir="$out/aar/$name"
	unzip -qo "$aar" -d "$dir"
	# The classes of a main AAR go with the app's classes, those of a test AAR with the tests'.
	if [ -e "$out/aars/main/$name.aar" ]; then classes="$out/classes"; else classes="$out/test-classes"; fi
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
	if [ -e "$out/aars/main/$name.aar" ] && [ -d "$dir/res" ]; then
		res_args+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
	"${res_args[@]}" -A "$base/src/main/assets" -I "$framework" -J "$out/generated-sources/r" \
	-F "$out/app.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/app.ap_
android_custom_package=com.brilatra.Happy.New.Year.photo.editor
PROPS
