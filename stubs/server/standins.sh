#!/usr/bin/env bash
# Starts and stops the stand-in servers (ru.fenranor.lingo.standin.StandIns, compiled with the
# tests): the app's REST API, the game REST API and the socket.io game server, on one loopback
# port. Point the app at them with -Dlingo.server=<the origin printed>.
#   stubs/server/standins.sh start [port]   (no port: a free one) prints lingo.server=<origin>
#   stubs/server/standins.sh stop
set -euo pipefail
cd "$(dirname "$0")/../.."
pidfile=target/standins.pid
log=target/standins.log
cp=target/standins.classpath
main=target/test-classes/ru/fenranor/lingo/standin/StandIns.class

running() { [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; }

case "${1:-}" in
  start)
    if running; then
      grep -m1 '^lingo.server=' "$log"
      exit 0
    fi
    if [ ! -f "$main" ] || [ -n "$(find stubs/server/java pom.xml -newer "$main" -print -quit)" ]; then
      mvn -B -q test-compile >&2
    fi
    if [ ! -f "$cp" ] || [ pom.xml -nt "$cp" ]; then
      mvn -B -q dependency:build-classpath -Dmdep.outputFile="$cp" -Dmdep.includeScope=test >/dev/null
    fi
    : > "$log"
    nohup java ${STANDINS_OPTS:-} -cp "target/test-classes:$(cat "$cp")" ru.fenranor.lingo.standin.StandIns "${2:-0}" \
      >> "$log" 2>&1 &
    echo $! > "$pidfile"
    for _ in $(seq 1 60); do
      if grep -q '^lingo.server=' "$log"; then
        grep -m1 '^lingo.server=' "$log"
        exit 0
      fi
      running || break
      sleep 0.5
    done
    echo "the stand-ins did not start; see $log" >&2
    exit 1
    ;;
  stop)
    if running; then
      kill "$(cat "$pidfile")"
    fi
    rm -f "$pidfile"
    ;;
  *)
    echo "usage: $0 start [port] | stop" >&2
    exit 2
    ;;
esac
