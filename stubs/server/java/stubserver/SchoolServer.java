// A small working stand-in for the school's server, used by the tests and run by hand: it keeps the
// school's data in memory, seeded from stubs/server/school-data.json, and answers the app's calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The school's server stand-in: one endpoint per call of the app's ApiService, working on the
 * in-memory data that {@link #data()} returns.
 */
public class SchoolServer {
    private static final List<String> CALLS = Arrays.asList("login", "logout", "getexternaltitle", "getclassonly",
            "getclasssection", "getstudentexternalmarks", "savestudentexternalmarks", "getexams", "updateprofile",
            "changepassword", "getteachers", "sendfeedback", "getmarksheetoverview");
    private static final List<String> GRADES = Arrays.asList("", "A+", "A", "B+", "B", "C+", "C", "D", "E");
    private static final List<String> BLOOD_GROUPS = Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-");
    private static final List<String> GENDERS = Arrays.asList("Male", "Female", "Other");

    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A refusal: thrown by a call, sent as the error reply. */
    private static class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public SchoolServer(int port) throws IOException {
        byte[] seed = Files.readAllBytes(Paths.get("stubs/server/school-data.json"));
        data = new JsonParser().parse(new String(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized JsonObject data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        new SchoolServer(port).start();
        System.out.println("School server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String call = path.substring(path.lastIndexOf('/') + 1);
            if (!CALLS.contains(call)) {
                throw new Refusal(404, "N", "Unknown request: " + path);
            }
            Map<String, String> form = form(exchange);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject user = sessions.get(String.valueOf(token));
            if (user == null && !call.equals("login")) {
                throw new Refusal(401, "A", "Your session has ended. Please log in again.");
            }
            reply = call(call, form, user, token);
        } catch (Refusal refusal) {
            status = refusal.status;
            reply = new JsonObject();
            reply.addProperty("status", "error");
            reply.addProperty("code", refusal.code);
            reply.addProperty("message", refusal.getMessage());
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject call(String call, Map<String, String> f, JsonObject user, String token) {
        switch (call) {
            case "login":
                return login(f.get("username"), f.get("password"));
            case "logout":
                sessions.remove(token);
                return ok("Logged out", new JsonObject());
            case "getexternaltitle": {
                if (!Arrays.asList("ECA", "Portfolio").contains(f.get("type"))) {
                    throw invalid("Unknown title type");
                }
                JsonObject response = new JsonObject();
                response.add("titles", data.getAsJsonObject("titles").get(f.get("type")));
                return ok("Titles", response);
            }
            case "getclassonly": {
                JsonArray classes = new JsonArray();
                for (JsonElement c : list("classes")) {
                    if (f.get("classid").isEmpty() || f.get("classid").equals(str(c, "classid"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("classid", str(c, "classid"));
                        row.addProperty("classname", str(c, "classname"));
                        classes.add(row);
                    }
                }
                return ok("Classes", classes);
            }
            case "getclasssection": {
                JsonObject c = find(list("classes"), "classid", f.get("classid"));
                if (c == null) {
                    throw invalid("Unknown class");
                }
                return ok("Sections", c.get("sections"));
            }
            case "getstudentexternalmarks":
                return ok("Marks", marks(f, marksRecord(f)));
            case "savestudentexternalmarks":
                return ok("Marks saved successfully", marks(f, saveMarks(f)));
            case "getexams":
                return ok("Exams", data.get("exams"));
            case "updateprofile":
                return updateProfile(user, f.get("key"), f.get("value").trim());
            case "changepassword":
                if (!f.get("oldpassword").equals(str(user, "password"))) {
                    throw invalid("Current password is incorrect");
                }
                if (f.get("newpassword").isEmpty()) {
                    throw invalid("Please enter a new password");
                }
                user.addProperty("password", f.get("newpassword"));
                return ok("Password changed", new JsonObject());
            case "getteachers": {
                JsonArray teachers = new JsonArray();
                for (JsonElement u : list("users")) {
                    if (str(u, "usertype").equals("t")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("staffid", str(u, "userid"));
                        row.addProperty("name", str(u, "firstname") + " " + str(u, "lastname"));
                        row.addProperty("image", str(u, "photo"));
                        teachers.add(row);
                    }
                }
                return ok("Teachers", teachers);
            }
            case "sendfeedback":
                return sendFeedback(user, f.get("type"), f.get("id"), f.get("feedback").trim());
            default:
                return marksheet(user);
        }
    }

    private JsonObject login(String username, String password) {
        if (username.trim().isEmpty() || password.isEmpty()) {
            throw invalid("Please enter your username and password");
        }
        JsonObject user = find(list("users"), "username", username.trim());
        if (user == null || !str(user, "password").equals(password)) {
            throw new Refusal(401, "L", "Invalid username or password");
        }
        String token = new BigInteger(130, random).toString(32);
        sessions.put(token, user);
        JsonObject u = new JsonObject();
        for (String key : new String[]{"usertype", "firstname", "lastname", "email", "mobilenumber", "address",
                "bloodgroup", "gender", "photo", "isclassteacher", "classteacherclassid", "classteachersectionid"}) {
            u.addProperty(key, str(user, key));
        }
        u.addProperty("classteacherclassname", className(str(user, "classteacherclassid")));
        u.addProperty("classteachersectionname", sectionName(str(user, "classteacherclassid"), str(user, "classteachersectionid")));
        JsonObject child = find(list("students"), "studentid", str(user, "studentid"));
        u.addProperty("studentname", str(child, "name"));
        u.addProperty("studentphoto", str(child, "photo"));
        u.addProperty("classname", className(str(child, "classid")));
        u.addProperty("sectionname", sectionName(str(child, "classid"), str(child, "sectionid")));
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.add("user", u);
        return ok("Login successful", response);
    }

    /** The saved-marks record of the form's class, section, exam and title, made on first use. */
    private JsonObject marksRecord(Map<String, String> f) {
        if (f.get("examid").isEmpty()) {
            throw new Refusal(400, "D", "Please set a default exam in settings first.");
        }
        JsonObject c = find(list("classes"), "classid", f.get("classid"));
        if (c == null) {
            throw invalid("Unknown class");
        }
        JsonArray sections = c.getAsJsonArray("sections");
        if (sections.size() == 0 ? !f.get("sectionid").isEmpty() : find(sections, "sectionid", f.get("sectionid")) == null) {
            throw invalid("Unknown section");
        }
        if (find(list("exams"), "examid", f.get("examid")) == null) {
            throw invalid("Unknown exam");
        }
        JsonObject titles = data.getAsJsonObject("titles");
        if (find(titles.getAsJsonArray("ECA"), "externalmarkssetupid", f.get("setupid")) == null
                && find(titles.getAsJsonArray("Portfolio"), "externalmarkssetupid", f.get("setupid")) == null) {
            throw invalid("Unknown title");
        }
        JsonObject records = data.getAsJsonObject("externalmarks");
        String key = f.get("classid") + "/" + f.get("sectionid") + "/" + f.get("examid") + "/" + f.get("setupid");
        if (!records.has(key)) {
            JsonObject record = new JsonObject();
            record.addProperty("externalmarksmasterid", String.valueOf(records.size() + 1));
            record.add("grades", new JsonObject());
            records.add(key, record);
        }
        return records.getAsJsonObject(key);
    }

    private JsonObject saveMarks(Map<String, String> f) {
        JsonObject record = marksRecord(f);
        if (!f.get("masterid").equals(str(record, "externalmarksmasterid"))) {
            throw invalid("These marks do not belong to this class, exam and title");
        }
        JsonArray marks;
        try {
            marks = new JsonParser().parse(f.get("marks")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw invalid("The marks could not be read");
        }
        JsonObject grades = new JsonObject();
        for (JsonElement m : marks) {
            JsonObject student = m.isJsonObject() ? find(list("students"), "studentid", str(m, "studentid")) : null;
            if (student == null || !inClass(student, f)) {
                throw invalid("A student is not in this class");
            }
            String grade = str(m, "grade").trim();
            if (!GRADES.contains(grade)) {
                throw invalid("Invalid grade \"" + grade + "\" for " + str(student, "name") + ". Use A+, A, B+, B, C+, C, D or E.");
            }
            grades.addProperty(str(student, "studentid"), grade);
        }
        for (Map.Entry<String, JsonElement> grade : grades.entrySet()) {
            record.getAsJsonObject("grades").add(grade.getKey(), grade.getValue());
        }
        return record;
    }

    private JsonObject marks(Map<String, String> f, JsonObject record) {
        JsonArray rows = new JsonArray();
        for (JsonElement s : list("students")) {
            if (inClass(s.getAsJsonObject(), f)) {
                JsonObject row = new JsonObject();
                row.addProperty("externalmarksmasterid", str(record, "externalmarksmasterid"));
                row.addProperty("studentid", str(s, "studentid"));
                row.addProperty("studentname", str(s, "name"));
                row.addProperty("rollno", str(s, "rollno"));
                row.addProperty("grade", str(record.get("grades"), str(s, "studentid")));
                rows.add(row);
            }
        }
        JsonObject response = new JsonObject();
        response.add("externalmarks", rows);
        return response;
    }

    private JsonObject updateProfile(JsonObject user, String key, String value) {
        if (!Arrays.asList("email", "localaddress", "bloodgroup", "gender").contains(key)) {
            throw invalid("Unknown profile field");
        }
        boolean valid = key.equals("email") ? value.contains("@") : key.equals("bloodgroup") ? BLOOD_GROUPS.contains(value)
                : key.equals("gender") ? GENDERS.contains(value) : !value.isEmpty();
        if (!valid) {
            throw invalid("Please enter a valid " + (key.equals("localaddress") ? "address" : key.equals("bloodgroup") ? "blood group" : key));
        }
        user.addProperty(key.equals("localaddress") ? "address" : key, value);
        JsonObject response = new JsonObject();
        response.addProperty("key", key);
        response.addProperty("value", value);
        return ok("Profile updated", response);
    }

    private JsonObject sendFeedback(JsonObject user, String type, String id, String text) {
        if (!Arrays.asList("School", "Teacher").contains(type)) {
            throw invalid("Unknown feedback type");
        }
        if (type.equals("Teacher") && !str(find(list("users"), "userid", id), "usertype").equals("t")) {
            throw new Refusal(404, "V", "Teacher not found");
        }
        if (text.isEmpty()) {
            throw invalid("Please write your feedback");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("type", type);
        feedback.addProperty("id", type.equals("Teacher") ? id : "");
        feedback.addProperty("feedback", text);
        feedback.addProperty("sender", str(user, "username"));
        data.getAsJsonArray("feedbacks").add(feedback);
        return ok("Thank you for your feedback", feedback);
    }

    private JsonObject marksheet(JsonObject user) {
        JsonObject student = find(list("students"), "studentid", str(user, "studentid"));
        if (student == null) {
            throw new Refusal(404, "D", "No student is linked to this account");
        }
        JsonObject result = data.getAsJsonObject("results").getAsJsonObject(str(student, "studentid"));
        if (result == null) {
            throw new Refusal(404, "D", "Result has not been published yet");
        }
        JsonObject response = new JsonObject();
        response.addProperty("studentname", str(student, "name"));
        response.addProperty("classname", className(str(student, "classid")));
        response.addProperty("sectionname", sectionName(str(student, "classid"), str(student, "sectionid")));
        for (String key : new String[]{"rollno", "photo", "present", "total"}) {
            response.addProperty(key, str(student, key));
        }
        for (String key : new String[]{"percentage", "result", "grade", "rank"}) {
            response.addProperty(key, str(result, key));
        }
        return ok("Marksheet", response);
    }

    private boolean inClass(JsonObject student, Map<String, String> f) {
        return str(student, "classid").equals(f.get("classid")) && str(student, "sectionid").equals(f.get("sectionid"));
    }

    private String className(String classid) {
        return str(find(list("classes"), "classid", classid), "classname");
    }

    private String sectionName(String classid, String sectionid) {
        JsonObject c = find(list("classes"), "classid", classid);
        return c == null ? "" : str(find(c.getAsJsonArray("sections"), "sectionid", sectionid), "classsectionname");
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (!value.isEmpty() && str(e, key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A member of an object as a string; "" when the object or member is absent. */
    private static String str(JsonElement object, String key) {
        JsonElement value = object == null ? null : object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(String message, JsonElement response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", message);
        reply.add("response", response);
        return reply;
    }

    private static Refusal invalid(String message) {
        return new Refusal(400, "V", message);
    }

    /** The url-encoded fields of the query and the body; a missing field reads "". */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String query = exchange.getRequestURI().getRawQuery();
        String text = (query == null ? "" : query) + "&" + (body.hasNext() ? body.next() : "");
        Map<String, String> fields = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return containsKey(key) ? super.get(key) : "";
            }
        };
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }
}
