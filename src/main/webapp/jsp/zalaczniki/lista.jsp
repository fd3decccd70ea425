<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Załączniki">
<stripes:layout-component name="tresc">
<c:set var="bean" value="pl.ixranix.pomost.action.zalaczniki.ListaZalacznikowActionBean"/>
<c:if test="${not empty actionBean.wniosek}"><p>Wniosek nr <c:out value="${actionBean.wniosek.nrWniosku}"/></p></c:if>
<c:if test="${not empty actionBean.decyzja}"><p>Decyzja (identyfikator <c:out value="${actionBean.decyzja.idDecyzji}"/>)</p></c:if>
<table>
<tr><th>Nazwa pliku</th><th></th></tr>
<c:forEach items="${actionBean.zalaczniki}" var="z">
<tr><td><c:out value="${z.nazwa}"/></td>
<td><stripes:link beanclass="${bean}" event="pobierz"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/><stripes:param name="identyfiaktorZalacznika" value="${z.identyfikator}"/>Pobierz</stripes:link>
 <stripes:link beanclass="${bean}" event="usun"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/><stripes:param name="identyfiaktorZalacznika" value="${z.identyfikator}"/>Usuń</stripes:link></td></tr>
</c:forEach>
<c:if test="${empty actionBean.zalaczniki}"><tr><td colspan="2">Brak załączników</td></tr></c:if>
</table>
<stripes:form beanclass="${bean}" enctype="multipart/form-data">
<c:if test="${not empty actionBean.wniosek}"><stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/></c:if>
<c:if test="${not empty actionBean.decyzja}"><stripes:hidden name="decyzja" value="${actionBean.decyzja.idDecyzji}"/></c:if>
<p>Pliki: <stripes:file name="pliki[0]"/> <stripes:file name="pliki[1]"/> <stripes:file name="pliki[2]"/>
<stripes:submit name="zapisz" value="Dodaj załączniki"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
