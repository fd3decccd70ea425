package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.time.format.DateTimeFormatter;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.PlikiEksportu;

public interface PlikiPIDWyplaty extends PlikiEksportu {
    
    default String nazwaPlikuPID(Parametry parametryEksportu) {
        // The client id is required; a null or empty id fails with IllegalArgumentException before
        // any name is built.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(parametryEksportu.getIdKlientaAutowyplaty()), "Nie podano identyfikatora wypłaty!");

        // Two-digit year, month, day, e.g. a day in March 2024 on the 5th gives 240305, so a name
        // looks like ID_240305.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyMMdd");

        // The id is passed through bezpiecznaNazwa before going into the file name.
        String bezpiecznyPID = bezpiecznaNazwa(parametryEksportu.getIdKlientaAutowyplaty());
        String dataStr = parametryEksportu.getDzis().format(dtf);
        
        return bezpiecznyPID + "_" + dataStr;
    }
}
