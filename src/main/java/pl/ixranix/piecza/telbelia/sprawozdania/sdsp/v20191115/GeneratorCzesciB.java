package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import org.springframework.stereotype.Service;

import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.CzęśćB;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.KwotaWRoku;

@Service(value = "GeneratorSDSPCzescBv20191115")
public class GeneratorCzesciB {

    /**
     * The year is ignored; part B is always filled with zero amounts.
     */
    public CzęśćB generuj(Integer rok) {
        return new CzęśćB().withB11(kwotaWRoku(0)).withB1(kwotaWRoku(0));
    }

    private KwotaWRoku kwotaWRoku(Integer value) {
        return new KwotaWRoku().withKwotaWRoku(value);
    }

}
