/*
 * Serializes and deserializes the SOAP-encoded response of sendClickThrough, which carries no
 * data. Reading an element yields a fresh, empty
 * SendClickThroughSEI_sendClickThrough_ResponseStruct once the reader reaches the element's end
 * tag. Writing emits no attributes and no content, and the registry hook and the name check do
 * nothing.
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

public class SendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer
   extends ObjectSerializerBase
   implements Initializable {

    public SendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer(
      QName type,
      boolean encodeType,
      boolean isNullable,
      String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
      throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context)
      throws Exception {
        SendClickThroughSEI_sendClickThrough_ResponseStruct instance = new SendClickThroughSEI_sendClickThrough_ResponseStruct();
        // isComplete is never changed, so the method always returns the new instance and never the
        // deserialization state.
        boolean isComplete = true;
        // Moves to the next event inside the element; verifyReaderState then throws unless that
        // event is the end tag, so any child content makes deserialization fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;

    }

    /**
     * Left empty, so the element's name is never checked against the expected type.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    public void doSerializeAttributes(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
      throws Exception {

        SendClickThroughSEI_sendClickThrough_ResponseStruct instance = (SendClickThroughSEI_sendClickThrough_ResponseStruct)obj;
    }

    /**
     * Writes nothing, so the serialized response element is always empty.
     */
    public void doSerializeInstance(Object obj,
                                  XMLWriter writer,
                                  SOAPSerializationContext context)
      throws Exception {

        SendClickThroughSEI_sendClickThrough_ResponseStruct instance = (SendClickThroughSEI_sendClickThrough_ResponseStruct)obj;

    }



}
