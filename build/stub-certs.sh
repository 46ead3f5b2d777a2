#!/usr/bin/env bash
# Makes the stand-in backend's self-signed certificate (every host in stubs/server/hosts) and a
# trust store holding it, for the JVM that runs the app (javax.net.ssl.trustStore).
set -euo pipefail
OUT=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
KS=$OUT/stub-server.p12
TS=$OUT/stub-trust.p12
[ -f "$TS" ] && [ "$TS" -nt "$ROOT/stubs/server/hosts" ] && exit 0
rm -f "$KS" "$TS" "$OUT/stub-server.cer"
SAN=$(grep -v '^#' "$ROOT/stubs/server/hosts" | tr -s ' \t' '\n' | grep -v '^127\.' | grep . | sort -u | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext "san=$SAN,ip:127.0.0.1" -storetype PKCS12 -keystore "$KS" -storepass changeit -keypass changeit >/dev/null
keytool -exportcert -alias server -keystore "$KS" -storepass changeit -file "$OUT/stub-server.cer" >/dev/null
keytool -importcert -noprompt -alias server -file "$OUT/stub-server.cer" -storetype PKCS12 \
  -keystore "$TS" -storepass changeit >/dev/null
