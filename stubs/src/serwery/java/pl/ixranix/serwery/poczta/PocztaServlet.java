/*
 * Stand-in for the mailbox side of the SMTP server of SerwerPocztyListener: shows what the mail
 * server received from the program, to read in a browser or a test.
 */
package pl.ixranix.serwery.poczta;

import java.io.IOException;
import java.util.Arrays;

import javax.mail.Address;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.icegreen.greenmail.util.GreenMail;

/**
 * Mapped at /poczta/*: GET /poczta gives, as JSON, the server's address ("smtp") and the messages
 * received in their order ("wiadomosci": number, sender, recipients, subject, attachments with
 * their sizes); GET /poczta/{number} gives that message whole (message/rfc822).
 */
public class PocztaServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final ObjectMapper json = new ObjectMapper();

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        GreenMail serwer = (GreenMail) getServletContext().getAttribute(SerwerPocztyListener.SERWER);
        if (serwer == null) {
            resp.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, "Serwer SMTP nie działa");
            return;
        }
        MimeMessage[] wiadomosci = serwer.getReceivedMessages();
        String sciezka = req.getPathInfo();
        try {
            if (sciezka == null || "/".equals(sciezka)) {
                ObjectNode wynik = json.createObjectNode();
                wynik.put("smtp", "127.0.0.1:" + serwer.getSmtp().getPort());
                ArrayNode lista = wynik.putArray("wiadomosci");
                for (int i = 0; i < wiadomosci.length; i++) {
                    lista.add(opis(i, wiadomosci[i]));
                }
                resp.setContentType("application/json");
                resp.setCharacterEncoding("UTF-8");
                json.writerWithDefaultPrettyPrinter().writeValue(resp.getOutputStream(), wynik);
            } else {
                int nr;
                try {
                    nr = Integer.parseInt(sciezka.substring(1));
                } catch (NumberFormatException e) {
                    nr = -1;
                }
                if (nr < 0 || nr >= wiadomosci.length) {
                    resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Brak wiadomości " + sciezka.substring(1));
                    return;
                }
                resp.setContentType("message/rfc822");
                wiadomosci[nr].writeTo(resp.getOutputStream());
            }
        } catch (javax.mail.MessagingException e) {
            throw new IOException(e);
        }
    }

    private ObjectNode opis(int nr, MimeMessage wiadomosc) throws javax.mail.MessagingException, IOException {
        ObjectNode opis = json.createObjectNode();
        opis.put("nr", nr);
        opis.put("od", Arrays.toString(wiadomosc.getFrom()));
        ArrayNode doKogo = opis.putArray("do");
        for (Address adres : wiadomosc.getAllRecipients()) {
            doKogo.add(adres.toString());
        }
        opis.put("temat", wiadomosc.getSubject());
        ArrayNode zalaczniki = opis.putArray("zalaczniki");
        if (wiadomosc.getContent() instanceof Multipart) {
            Multipart czesci = (Multipart) wiadomosc.getContent();
            for (int i = 0; i < czesci.getCount(); i++) {
                Part czesc = czesci.getBodyPart(i);
                if (Part.ATTACHMENT.equalsIgnoreCase(czesc.getDisposition()) || czesc.getFileName() != null) {
                    ObjectNode zalacznik = zalaczniki.addObject();
                    zalacznik.put("nazwa", czesc.getFileName());
                    zalacznik.put("rozmiar", czesc.getInputStream().readAllBytes().length);
                }
            }
        }
        return opis;
    }
}
