/*
 * Stand-in for the SMTP server of the e-mails the program sends (decision notices of
 * EmailActionBean, the ZUS answer notice of ZusTask.sendMail, WysylanieEmailaController): a
 * GreenMail server (Maven Central, test scope), started with the stand-ins' web application on this
 * machine. The program takes its SMTP server from the worker's or the institution's data (host,
 * port, login, password); the seed worker and institution name this one (localhost, port 2525).
 */
package pl.ixranix.serwery.poczta;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Starts the SMTP server on 127.0.0.1 at the port of the context parameter "poczta.smtp.port" (the
 * system property "serwery.smtp.port" overrides it; 0 takes a free port), and stops it with the
 * application. It takes any login and password and keeps every message it receives; PocztaServlet
 * shows them. A port already taken is logged and leaves the application running without it.
 */
public class SerwerPocztyListener implements ServletContextListener {

    /** The servlet context attribute of the running server. */
    static final String SERWER = SerwerPocztyListener.class.getName();

    @Override
    public void contextInitialized(ServletContextEvent zdarzenie) {
        ServletContext kontekst = zdarzenie.getServletContext();
        int port = Integer.parseInt(System.getProperty("serwery.smtp.port", kontekst.getInitParameter("poczta.smtp.port")));
        GreenMail serwer = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        try {
            serwer.start();
        } catch (RuntimeException e) {
            kontekst.log("Nie uruchomiono serwera SMTP na porcie " + port, e);
            return;
        }
        kontekst.setAttribute(SERWER, serwer);
        kontekst.log("Serwer SMTP: 127.0.0.1:" + serwer.getSmtp().getPort());
    }

    @Override
    public void contextDestroyed(ServletContextEvent zdarzenie) {
        GreenMail serwer = (GreenMail) zdarzenie.getServletContext().getAttribute(SERWER);
        if (serwer != null) {
            serwer.stop();
        }
    }
}
