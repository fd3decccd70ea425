package pl.ixranix.serwery.csizs;

import java.io.InputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Stand-in for the CSiZS server (the central system of the social-security registers), served at /csizs/*:
 * reads the stand-in's keys and data from WEB-INF/csizs when the stand-ins' web application starts, and keeps
 * what the offices sent (Stan) while it runs. The services themselves are the JAX-WS endpoints that
 * WEB-INF/sun-jaxws.xml publishes, each behind the PodpisCSiZS handler.
 */
public class SerwerCSiZS implements ServletContextListener {

    private static volatile Klucze klucze;
    private static volatile Dane dane;
    private static final Stan stan = new Stan();

    @Override
    public void contextInitialized(ServletContextEvent zdarzenie) {
        ServletContext kontekst = zdarzenie.getServletContext();
        try (InputStream skladnica = kontekst.getResourceAsStream("/WEB-INF/csizs/csizs.p12");
             InputStream plik = kontekst.getResourceAsStream("/WEB-INF/csizs/dane.json")) {
            klucze = new Klucze(skladnica);
            dane = Dane.wczytaj(plik);
        } catch (Exception e) {
            throw new IllegalStateException("Nie wczytano kluczy ani danych serwera zastępczego CSiZS", e);
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent zdarzenie) {
    }

    static Klucze klucze() {
        return klucze;
    }

    static Dane dane() {
        return dane;
    }

    static Stan stan() {
        return stan;
    }
}
