package pl.ixranix.pomost.util;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends an e-mail with attachments through the SMTP server named in the properties
 * ("mail.smtp.host"). With a user name given, the server is logged into with it and the password.
 */
public final class MailSender {

    private MailSender() {
    }

    /**
     * @param to         one address or several separated by commas
     * @param attachments java.io.File objects to attach; null or empty for none
     */
    public static void send(Properties prop, String from, String to, String subject, String content, List attachments, String user,
                            String password) throws MessagingException, java.io.IOException {
        // A copy, so adding mail.smtp.auth never changes the caller's properties.
        Properties wlasciwosci = new Properties();
        wlasciwosci.putAll(prop);
        Session session;
        // A null or blank user sends without logging in, and the password is then ignored.
        if (user != null && !user.trim().isEmpty()) {
            wlasciwosci.put("mail.smtp.auth", "true");
            session = Session.getInstance(wlasciwosci, new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(user, password);
                }
            });
        } else {
            session = Session.getInstance(wlasciwosci);
        }
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        // InternetAddress.parse splits the comma-separated list and throws AddressException on a
        // malformed address.
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
        // Subject and body are encoded as UTF-8 so Polish letters survive.
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date());
        Multipart multipart = new MimeMultipart();
        MimeBodyPart tresc = new MimeBodyPart();
        // A null body becomes an empty text part, so the message is always multipart.
        tresc.setText(content != null ? content : "", "UTF-8");
        multipart.addBodyPart(tresc);
        if (attachments != null) {
            for (Object zalacznik : attachments) {
                MimeBodyPart czesc = new MimeBodyPart();
                // Every element must be a java.io.File. Any other type throws ClassCastException
                // before anything is sent.
                czesc.attachFile((File) zalacznik);
                multipart.addBodyPart(czesc);
            }
        }
        message.setContent(multipart);
        // Any delivery failure surfaces as MessagingException to the caller. Nothing here retries.
        Transport.send(message);
    }
}
