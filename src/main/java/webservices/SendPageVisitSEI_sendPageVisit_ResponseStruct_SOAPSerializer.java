/*
 * Reads and writes the empty response of sendPageVisit. The struct has no members, so nothing is
 * written inside its element and initialize looks up no serializers.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer
extends ObjectSerializerBase implements Initializable {

    public SendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle
    ) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(
        InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(
        SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context
    ) throws Exception {
        SendPageVisitSEI_sendPageVisit_ResponseStruct instance =
            new SendPageVisitSEI_sendPageVisit_ResponseStruct();
        boolean isComplete = true;
        // The element must have no children: right after the start the reader has to be on the end
        // tag, so any child element makes the check throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete never changes, so a new empty instance is always returned.
        return (isComplete) ? instance : state;
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context
    ) throws Exception {
        SendPageVisitSEI_sendPageVisit_ResponseStruct instance =
            (SendPageVisitSEI_sendPageVisit_ResponseStruct)obj;
    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer,
        SOAPSerializationContext context
    ) throws Exception {
        // No content is written; the cast only rejects objects of another type.
        SendPageVisitSEI_sendPageVisit_ResponseStruct instance =
            (SendPageVisitSEI_sendPageVisit_ResponseStruct)obj;
    }

    /**
     * The empty body performs no check, so the element is accepted whatever its name is.
     */
    protected void verifyName(
        XMLReader reader, QName expectedName
    ) throws Exception {
    }
}
