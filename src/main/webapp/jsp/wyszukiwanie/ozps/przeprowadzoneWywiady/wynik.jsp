<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Przeprowadzone wywiady - wynik">
<stripes:layout-component name="tresc">
<p>Okres <c:out value="${actionBean.dataOd} - ${actionBean.dataDo}"/></p>
<table>
<tr><th>Liczba wywiadów</th><td>${actionBean.podsumowanie.liczbaWywiadow}</td></tr>
<tr><th>Liczba rodzin</th><td>${actionBean.podsumowanie.liczbaRodzin}</td></tr>
<tr><th>Liczba osób w rodzinach</th><td>${actionBean.podsumowanie.liczbaOsobWRodzinach}</td></tr>
</table>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wyszukiwanie.ozps.PrzeprowadzoneWywiadyActionBean" event="formularz">Nowe wyszukiwanie</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
