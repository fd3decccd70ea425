package pl.ixranix.pomost.rpc.kalkulator;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ixranix.pomost.odsetki.KalkulatorOdsetekUstawowych;

@RestController
@RequestMapping("/rpc/kalkulator-odsetek")
public class KalkuratorOdsetekRPCController {

    private final KalkulatorOdsetekUstawowych kalkulatorOdsetekUstawowych;

    public KalkuratorOdsetekRPCController(KalkulatorOdsetekUstawowych kalkulatorOdsetekUstawowych) {
        this.kalkulatorOdsetekUstawowych = kalkulatorOdsetekUstawowych;
    }

    /**
     * Passes the request body straight to the calculator and returns its result unchanged.
     */
    @PostMapping
    public KalkulatorOdsetekUstawowych.Wynik oblicz(@RequestBody KalkulatorOdsetekUstawowych.Parametry parametry) {
        return kalkulatorOdsetekUstawowych.oblicz(parametry);
    }
}
