package pl.ixranix.pomost.util.constants;

import java.sql.Connection;

import pl.ixranix.pomost.util.ParametrySystemoweUtils;

public class WynagrodzenieOpiekunConstants {
    private Connection c;

    public WynagrodzenieOpiekunConstants(Connection c){
        this.c = c;
    }
    
    //10% przeciętnego wynagrodzenia
    public static double MAXYMALNE_WYNAGRODZENIE_PROCENT = 10;

    /**
     * The percentage times the average wage from system parameters, divided by 100; for example,
     * 10 and 5000.00 give 500.00. Any exception while reading the wage returns 0, so 0 can also
     * mean a failed lookup.
     */
    public double getKwotaWynagrodzenia (){
        try {
            return ((MAXYMALNE_WYNAGRODZENIE_PROCENT * ParametrySystemoweUtils.getPrzecietneWynagrodzenie(c))/100);
        }catch (Exception e ){
            return 0;
        }
    }
}
