<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Realizacja świadczeń z listy">
<stripes:layout-component name="tresc">
<p>Lista: <c:out value="${actionBean.lista.numer} ${actionBean.lista.nazwa}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.listy.RealizacjaSwiadczeniaActionBean">
<stripes:hidden name="lista" value="${actionBean.lista.idListy}"/>
<stripes:hidden name="zestaw"/>
<stripes:hidden name="wybranePozycje"/>
<c:forEach items="${actionBean.harmonogramyWgMiesiecy()}" var="m">
<h3>Miesiąc <c:out value="${m.key}"/></h3>
<table>
<tr><th>Odbiorca</th><th>Świadczenie</th><th>Realizacje: liczba, cena, cena na decyzji</th></tr>
<c:forEach items="${m.value}" var="h">
<tr><td><c:out value="${h.osoba.nazwisko} ${h.osoba.imie} ${h.podmiotGospodarczy.nazwa}"/></td><td><c:out value="${h.swiadczenie.kodSwiadczenia}"/></td><td>
<c:forEach items="${actionBean.realizacje[m.key][h.idHarmonogramu]}" var="r" varStatus="i">
<c:set var="rn" value="realizacje['${m.key}'][${h.idHarmonogramu}][${i.index}]"/>
<stripes:hidden name="${rn}.id" value="${r.id}"/>
<stripes:text name="${rn}.liczba" value="${r.liczba}" size="6"/> <stripes:text name="${rn}.cena" value="${r.cena}" size="8"/> <stripes:text name="${rn}.cenaNaDecyzji" value="${r.cenaNaDecyzji}" size="8"/><br>
</c:forEach></td></tr>
</c:forEach>
</table>
</c:forEach>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ListaActionBean" event="pokaz"><stripes:param name="lista" value="${actionBean.lista.idListy}"/>Powrót do listy</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
