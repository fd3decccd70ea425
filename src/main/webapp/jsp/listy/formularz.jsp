<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Operacje na pozycjach listy wypłat">
<stripes:layout-component name="tresc">
<c:set var="l" value="${actionBean.lista}"/>
<p>Lista: <c:out value="${l.numer} ${l.nazwa}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.listy.OperacjeNaPozycjachActionBean">
<stripes:hidden name="lista" value="${l.idListy}"/>
<c:set var="wybor" value="Wybór"/>
<%@ include file="/jsp/listy/pozycjeListy.jspf" %>
<p>Status <select name="status"><option value="ZREALIZOWANA">zrealizowana</option><option value="ANULOWANA">anulowana</option><option value="ZAWIESZONA">zawieszona</option><option value="NIEODEBRANA">nieodebrana</option></select>
<stripes:submit name="zmienStatus" value="Zmień status"/> <stripes:submit name="usun" value="Usuń z listy"/> <stripes:submit name="koryguj" value="Korekta"/></p>
<p><stripes:submit name="pokazRealizacjePosilkow" value="Realizacja posiłków"/> <stripes:submit name="pokazRealizacjeUslug" value="Realizacja usług"/>
<stripes:submit name="podzielSrodkiWgKwotyCentralnej" value="Podział środków wg kwoty centralnej"/> <stripes:submit name="podzielSrodkiWgLiczbySwiadczen" value="Podział środków wg liczby świadczeń"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${l.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
