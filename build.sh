set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mkdir -p target/aar target/gen
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
S="-S $C/res" P=com.getcapacitor.android
for a in target/dep/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's|<id |<item type="id" |' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets -I target/dep/android-all-*.jar -F target/app.ap_ -J target/gen --extra-packages $P
javac -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/gen -name '*.java' ! -path '*/talsania/*')
mvn test
