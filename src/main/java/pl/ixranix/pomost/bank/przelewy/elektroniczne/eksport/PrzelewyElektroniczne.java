package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Entry point for electronic transfer export. The format inside the parameters selects the
 * generator.
 */
@Component
public class PrzelewyElektroniczne {

    @Autowired
    private PlikiEksportuFactory fabrykaGeneratorowPlikow;

    /**
     * Generators and their files are not cached; each call looks up the bean again.
     */
    public Wynik eksportuj(@Nonnull Parametry parametry) throws IOException {
        return fabrykaGeneratorowPlikow.generatorPlikowEksportu(parametry.getFormat()).generuj(parametry);
    }

}
