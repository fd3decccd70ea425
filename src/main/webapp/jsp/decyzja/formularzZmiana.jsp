<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja zmieniająca">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.ZmianaDecyzjiActionBean">
<c:set var="d" value="decyzja"/><c:set var="dec" value="${actionBean.decyzja}"/><c:set var="wyborWniosku" value="tak"/>
<stripes:hidden name="decyzja.decyzjaByIdWstrzymywanej"/>
<p>Zmieniana decyzja: <c:out value="${dec.decyzjaByIdWstrzymywanej.urzNr}"/> z dnia <fmt:formatDate value="${dec.decyzjaByIdWstrzymywanej.dataPodjecia}" pattern="dd.MM.yyyy"/></p>
<p><stripes:label for="wniosek">Wniosek</stripes:label> <stripes:select name="decyzja.wniosek" id="wniosek"><stripes:option value=""/>
<c:set var="jestWniosek" value="${empty dec.wniosek}"/>
<c:forEach items="${actionBean.listaWnioskow()}" var="w"><c:if test="${w.idWniosku == dec.wniosek.idWniosku}"><c:set var="jestWniosek" value="${true}"/></c:if><stripes:option value="${w.idWniosku}"><c:out value="${w.nrWniosku}"/> z dnia <fmt:formatDate value="${w.data}" pattern="dd.MM.yyyy"/></stripes:option></c:forEach>
<c:if test="${not jestWniosek}"><stripes:option value="${dec.wniosek.idWniosku}">wniosek z dnia <fmt:formatDate value="${dec.wniosek.data}" pattern="dd.MM.yyyy"/></stripes:option></c:if></stripes:select></p>
<%@ include file="/jsp/decyzja/pola.jspf" %>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
