package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import org.springframework.stereotype.Service;

import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćE;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.WykonanieRoczne;

@Service("GeneratorSDSPCzescEv20191115")
public class GeneratorCzesciE {
    
    /**
     * Every field of part E is filled with zero whatever the year, so the argument is unused.
     */
    public CzęśćE generuj(Integer rok) {
        // Each field is still set explicitly, with e3 and e4 using their own nested types, so that
        // no element of the part is left null.
        return new CzęśćE()
                .withE1((wykonanieRoczne(0)))
                .withE2((wykonanieRoczne(0)))
                .withE3(e3(0))
                .withE31(wykonanieRoczne(0))
                .withE311(wykonanieRoczne(0))
                .withE312(wykonanieRoczne(0))
                .withE32(wykonanieRoczne(0))
                .withE4(e4(0))
                .withE41(wykonanieRoczne(0))
                .withE411(wykonanieRoczne(0))
                .withE412(wykonanieRoczne(0))
                .withE42(wykonanieRoczne(0))
                .withE5(wykonanieRoczne(0))
                .withE51(wykonanieRoczne(0))
                .withE52(wykonanieRoczne(0))
                ;
    }
    
    private WykonanieRoczne wykonanieRoczne(Integer value) { return new WykonanieRoczne().withWykonanie(value); }
    
    private CzęśćE.E3 e3(Integer value) {
        return new CzęśćE.E3().withWykonanie(value);
    }
    
    private CzęśćE.E4 e4(Integer value) {
        return new CzęśćE.E4().withWykonanie(value);
    }
}
