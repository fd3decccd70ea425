<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="O zestawach WAW">
<stripes:layout-component name="tresc">
<p>Zestawy WAW to zestawienia wartości, o które CSiZS prosi jednostkę. Zestawy są pobierane z CSiZS, uzupełniane
wartościami wyliczonymi z danych systemu (można je poprawić przed wysłaniem) i odsyłane do CSiZS; pobieranie,
uzupełnianie i wysyłka odbywają się też same, według harmonogramu (co 12 godzin od uruchomienia aplikacji).</p>
<p>Na liście zestawów: "Pobierz zestawy" pobiera nowe zestawy (najwyżej raz na godzinę), "Uzupełnij zestawy" wylicza ich
wartości, "Pomiń uzupełnianie zestawów" wpisuje w nie wartości zerowe, "Wyślij zestawy" odsyła zestawy uzupełnione,
a "Synchronizuj zestawy z plikami" dopisuje do listy zestawy zapisane w plikach repozytorium.</p>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.waw.ListaZestawowWAWActionBean">Lista zestawów WAW</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
