package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAW;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAWResponse;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.DaneWAW;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.waw.EnkoderWAW;

/**
 * Records which WAW set codes a task handled, but only once a matching response arrived.
 */
@Component
class DaneZadanWAW {
    

    /**
     * The exception argument is passed on but neither overload reads it; a step that failed
     * without a response records nothing.
     */
    void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
        Object trescWysylki = krok.getTrescZadania();
        if (trescWysylki instanceof PobierzZestawyWAW) {
            dodajRozszerzeniaWAW(zadanie, (PobierzZestawyWAW)trescWysylki, krok.getTrescOdpowiedzi(), krok.getWyjatek());
        } else if (trescWysylki instanceof PrzekazZestawWAW) {
            dodajRozszerzeniaWAW(zadanie, (PrzekazZestawWAW)trescWysylki, krok.getTrescOdpowiedzi(), krok.getWyjatek());
        }
    }
    
    private void dodajRozszerzeniaWAW(@Nonnull Zadanie zadanie, PobierzZestawyWAW wyslane, Object odebrane, Throwable wyjatek) {
        if (odebrane instanceof PobierzZestawyWAWResponse) {
            PobierzZestawyWAWResponse odpowiedz = (PobierzZestawyWAWResponse)odebrane;
            // Codes are collected into a set, so duplicate sets in the response collapse to one
            // code.
            Set<String> kodyZestawow = odpowiedz.getZestawWAW().stream().map(EnkoderWAW::kod).collect(Collectors.toSet());
            // Replaces earlier WAW data rather than adding to it.
            zadanie.setDaneWAW(new DaneWAW().addKodyZestawow(kodyZestawow));
        }
    }
    
    private void dodajRozszerzeniaWAW(@Nonnull Zadanie zadanie, PrzekazZestawWAW wyslane, Object odebrane, Throwable wyjatek) {
        if (odebrane instanceof  PrzekazZestawWAWResponse) {
            // For a sent set, the code comes from the request, since the response is only used as
            // proof of delivery.
            zadanie.setDaneWAW(new DaneWAW().addKodyZestawow(ImmutableSet.of(wyslane.getZestawWAW().getKod())));            
        }
    }


}
