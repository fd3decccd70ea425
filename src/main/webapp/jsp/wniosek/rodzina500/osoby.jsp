<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Osoby na wniosku - program Rodzina 500+">
<stripes:layout-component name="tresc">
<c:set var="w" value="${actionBean.wniosek}"/>
<c:set var="bean" value="pl.ixranix.piecza.action.wnioski.dw.Osoby500ActionBean"/>
<p>Wniosek nr <c:out value="${w.nrWniosku}"/>, wnioskodawca <c:out value="${w.osobaByIdWnioskodawcy.nazwiskoImie}"/></p>
<table>
<tr><th>Osoba na wniosku</th><th>PESEL</th><th></th></tr>
<c:forEach items="${w.zalacznikiDoWniosku}" var="z"><c:if test="${z.kodZalacznika eq 'PR500IO'}">
<tr><td><c:out value="${z.osoba.nazwiskoImie}"/></td><td><c:out value="${z.osoba.pesel}"/></td>
<td><stripes:link beanclass="${bean}" event="usun"><stripes:param name="zal" value="${z.id}"/>Usuń</stripes:link></td></tr>
</c:if></c:forEach>
</table>
<stripes:form beanclass="${bean}">
<stripes:hidden name="wniosek" value="${w.idWniosku}"/>
<h3>Członkowie rodziny do dodania</h3>
<table>
<c:forEach items="${actionBean.dostepneOsoby()}" var="o" varStatus="i">
<tr><td><stripes:checkbox name="osoby" value="${o.idOsoby}" id="osoby${i.index}"/></td><td><label for="osoby${i.index}"><c:out value="${o.nazwiskoImie}"/></label></td><td><c:out value="${o.pesel}"/></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Dodaj zaznaczone osoby"/>
<stripes:link beanclass="pl.ixranix.piecza.action.wnioski.dw.WniosekRodz500ActionBean" event="pokaz"><stripes:param name="wniosek" value="${w.idWniosku}"/>Powrót do wniosku</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
