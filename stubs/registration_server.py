#!/usr/bin/env python3
"""Stand-in for the app's registration server, which can't be had here.

Serves UrlConstants.REGISTRATION (http://localhost:8080/registration) on 127.0.0.1:8080 with Python's
standard library. RegistrationActivity posts its sign-up form there as JSON. A new mobile number is
stored (in memory, for as long as the server runs) and answered with "status" 200, a "message" and
the stored registration as "result", with an id it assigns; a number already registered is answered
with "status" 409 and a message that says so. Either answer is HTTP 200: the app reads "status".
Run: python3 stubs/registration_server.py
"""
import json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from threading import Lock

registrations = {}
lock = Lock()


class RegistrationHandler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/registration":
            self.send_error(404)
            return
        try:
            form = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            mobile = form["mobileNumber"]
        except (ValueError, KeyError, TypeError):
            self.send_error(400, "expected a JSON registration with a mobileNumber")
            return
        with lock:
            if mobile in registrations:
                answer = {"status": 409, "message": "Mobile number %s is already registered" % mobile}
            else:
                registrations[mobile] = dict(form, id=len(registrations) + 1)
                answer = {"status": 200, "message": "Registration successful", "result": registrations[mobile]}
        body = json.dumps(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", 8080), RegistrationHandler).serve_forever()
