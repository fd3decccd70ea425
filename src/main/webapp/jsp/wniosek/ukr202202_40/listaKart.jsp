<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Karty osób z wniosku o świadczenie 40 zł">
<stripes:layout-component name="tresc">
<%@ include file="/jsp/wniosek/ukr202202_40/wspolne.jspf" %>
<c:set var="przyznane" value="${actionBean.swiadczeniaPrzyznane()}"/>
<table>
<tr><th>Osoba</th><th>PESEL</th><th>Dokument</th><th>Data wjazdu do RP</th><th>Świadczenie</th><th></th></tr>
<c:forEach items="${actionBean.listaOsob()}" var="o">
<tr><td><c:out value="${o.nazwiskoImie}"/></td><td><c:out value="${o.pesel}"/></td><td><c:out value="${o.kodRodzajuDokumentu} ${o.numerDokumentu}"/></td>
<td><fmt:formatDate value="${o.dataWjazduRP}" pattern="yyyy-MM-dd"/></td>
<td><c:if test="${not empty przyznane[o.idOsoby]}">przyznane (nr <c:out value="${przyznane[o.idOsoby]}"/>)</c:if></td>
<td><stripes:link beanclass="${bean}" event="dodajOsobe"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/>Edytuj</stripes:link>
 <stripes:link beanclass="${bean}" event="usunOsobe"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/>Usuń z wniosku</stripes:link>
<c:if test="${empty o.pesel}"> <stripes:link beanclass="${bean}" event="udostepnijPesel"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:param name="osoba" value="${o.idOsoby}"/>Udostępnij dane z rejestru PESEL</stripes:link></c:if></td></tr>
</c:forEach>
</table>
<p><stripes:link beanclass="${bean}" event="dodajOsobe"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/>Dodaj osobę</stripes:link></p>
<stripes:form beanclass="${bean}">
<stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/>
<p><stripes:label for="wniosekPoprzedni">Dodaj osoby z wniosku</stripes:label> <stripes:select name="wniosekPoprzedni" id="wniosekPoprzedni">
<c:forEach items="${actionBean.wnioskiO40()}" var="wp"><c:if test="${wp.idWniosku ne actionBean.wniosek.idWniosku}"><stripes:option value="${wp.idWniosku}"><c:out value="${wp.nrWniosku}"/> z <fmt:formatDate value="${wp.data}" pattern="yyyy-MM-dd"/></stripes:option></c:if></c:forEach>
</stripes:select> <stripes:submit name="dodajOsobyZPoprzedniego" value="Dodaj osoby"/></p>
</stripes:form>
<h3>Przyznania</h3>
<table>
<tr><th>Decyzja</th><th>Data podjęcia</th><th>Rodzaj</th></tr>
<c:forEach items="${actionBean.przyznania40()}" var="d">
<tr><td><c:out value="${d.urzNr}"/> [#<c:out value="${d.idDecyzji}"/>]</td><td><fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></td><td><c:out value="${d.rodzaj}"/></td></tr>
</c:forEach>
</table>
</stripes:layout-component>
</stripes:layout-render>
