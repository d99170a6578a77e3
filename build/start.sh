#!/usr/bin/env bash
# Starts the stub API server on 127.0.0.1:${PORT:-8080} and runs the app under Robolectric from
# LauncherActivity (src/test/java/com/lormevan/consumer/AppRunner.java), taking the steps given:
#   build/start.sh "type:debug_base_api_url_et=127.0.0.1:8080/,tap:btn_update_api_url"
cd "$(dirname "$0")/.."
mkdir -p target
java stubs/server/ApiServer.java "${PORT:-8080}" > target/server.log 2>&1 &
server=$!
trap 'kill $server; wait $server' EXIT
mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="${1:-}"
