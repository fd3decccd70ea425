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
public class RaportyTask {

    @Autowired
    private Raporty raporty;

    @Value("${zone.url}")
    private String apiUrl;

    @Autowired
    private KonfiguracjaService konfiguracjaService;

    /**
     * First run 20 minutes after startup, then 60 seconds after each previous run ends.
     */
    @Scheduled(initialDelay = 1200000L, fixedDelay = 60 * 1000L)
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void pobierz() {
        Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        // Skips the run when no ZONE URL is configured or the singleton configuration is not
        // started and complete.
        if (!Strings.isNullOrEmpty(apiUrl) && konfiguracja.uruchomionaIUzupelniona()) {
            raporty.pobierz();
        }
    }

}
