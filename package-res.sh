# Run by the build: packages res at R.java's ids; unpacks androidx.test:monitor for Robolectric.
set -e
rm -rf target/res
mkdir -p target
cp -r src/main/res target/
awk 'BEGIN{print "<resources>"} /final class [a-z]/{t=$5} / int /{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/hu/renviria/mobile/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
unzip -oq "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target
