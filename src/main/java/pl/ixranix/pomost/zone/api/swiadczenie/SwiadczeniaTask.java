package pl.ixranix.pomost.zone.api.swiadczenie;

import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.zone.orm.Konfiguracja;
import pl.ixranix.pomost.zone.service.KonfiguracjaService;

/**
 * Made at start (not lazily like the other components), so its scheduled methods are registered.
 */
@Component
@Lazy(false)
public class SwiadczeniaTask {

    @Value("${zone.url}")
    private String apiUrl;

    @Autowired
    private Swiadczenia swiadczenia;

    @Autowired
    private KonfiguracjaService konfiguracjaService;

    /**
     * First run 20 minutes after startup, then one minute after each previous run ends.
     */
    @Scheduled(initialDelay = 1200000L, fixedDelay = 60 * 1000L)
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void wyslij() {
        Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        // Sending is skipped without a ZONE URL or with an unfinished configuration.
        if (!Strings.isNullOrEmpty(apiUrl) && konfiguracja.uruchomionaIUzupelniona()) {
            swiadczenia.wyslij();
        }
    }

    /**
     * 24 * 60 * 1000 ms is 1,440,000 ms, which is 24 minutes, not 24 hours; the delay counts from
     * the end of the previous run.
     */
    @Scheduled(initialDelay = 1200000L, fixedDelay = 24 * 60 * 1000L)
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void powtorz() {
        Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        if (!Strings.isNullOrEmpty(apiUrl) && konfiguracja.uruchomionaIUzupelniona()) {
            swiadczenia.powtorz();
        }
    }

}
