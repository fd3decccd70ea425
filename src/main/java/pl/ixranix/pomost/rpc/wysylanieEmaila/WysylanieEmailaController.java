package pl.ixranix.pomost.rpc.wysylanieEmaila;

import static com.google.common.base.Strings.nullToEmpty;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Objects.requireNonNull;
import static org.springframework.http.HttpStatus.BAD_REQUEST;

import java.util.List;
import java.util.Properties;

import javax.mail.internet.MimeMessage;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.rpc.wysylanieEmaila.dto.WysylanieEmaila;

@RestController
@RequestMapping("/rpc/wysylanie-emaila")
public class WysylanieEmailaController {

    @PostMapping
    public void wyslij(
        @RequestPart("wysylanieEmaila") WysylanieEmaila wysylanieEmaila,
        @RequestPart(value = "zalaczniki", required = false) List<MultipartFile> zalaczniki
    ) {
        // Any failure, from building the message to sending it, becomes 400 with the exception's
        // message.
        try {
            // The server, account and encryption come from the request itself, so a new sender is
            // built for each call.
            JavaMailSender mailSender = mailSender(wysylanieEmaila);

            MimeMessage message = mailSender.createMimeMessage();
            // Multipart mode is needed for addAttachment below.
            MimeMessageHelper messageHelper = new MimeMessageHelper(message, true);

            messageHelper.setFrom(wysylanieEmaila.getEmailNadawcy());
            messageHelper.setTo(wysylanieEmaila.getEmailOdbiorcy());
            messageHelper.setSubject(wysylanieEmaila.getTemat());
            // setText does not accept null, so a missing body is sent as empty text.
            messageHelper.setText(nullToEmpty(wysylanieEmaila.getTresc()));

            if (zalaczniki != null) {
                for (MultipartFile zalacznik : zalaczniki) {
                    // An attachment needs a file name; one without a name throws, and the request
                    // fails with 400.
                    messageHelper.addAttachment(requireNonNull(zalacznik.getOriginalFilename()), new ByteArrayResource(zalacznik.getBytes()));
                }
            }

            mailSender.send(message);
        } catch (Exception e) {
            throw new ResponseStatusException(BAD_REQUEST, e.getMessage());
        }
    }

    private JavaMailSender mailSender(WysylanieEmaila wysylanieEmaila) {
        JavaMailSenderImpl mailSender = new JavaMailSenderImpl();
        mailSender.setDefaultEncoding(UTF_8.toString());
        mailSender.setHost(wysylanieEmaila.getHost());

        // Without a port the sender's default is kept, which leaves the choice to the protocol.
        if (wysylanieEmaila.getPort() != null) {
            mailSender.setPort(wysylanieEmaila.getPort());
        }

        mailSender.setUsername(wysylanieEmaila.getLogin());
        mailSender.setPassword(wysylanieEmaila.getHaslo());

        Properties properties = new Properties();
        // The server is asked to authenticate only when a login is given.
        properties.setProperty("mail.smtp.auth", String.valueOf(wysylanieEmaila.getLogin() != null));

        if (wysylanieEmaila.getSzyfrowanie() != null) {
            switch (wysylanieEmaila.getSzyfrowanie()) {
                case STARTTLS:
                    properties.setProperty("mail.smtp.starttls.enable", "true");
                    // With STARTTLS required, a server that does not offer it fails the send
                    // instead of falling back to plain text.
                    properties.setProperty("mail.smtp.starttls.required", "true");
                    break;
                case SSL:
                    // SSL connects encrypted from the start, unlike STARTTLS, which upgrades a
                    // plain connection.
                    properties.setProperty("mail.smtp.ssl.enable", "true");
                    break;
            }
        }

        mailSender.setJavaMailProperties(properties);

        return mailSender;
    }
}
